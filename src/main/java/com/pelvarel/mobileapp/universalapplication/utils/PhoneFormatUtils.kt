package com.pelvarel.mobileapp.universalapplication.utils

import android.telephony.PhoneNumberUtils
import java.util.Locale

/**
 * A stored phone number as a form shows it, formatted for the default locale's country
 * ("2125550100" -> "(212) 555-0100" in the US); a number that cannot be formatted stays as it is,
 * no number gives "".
 */
fun formatPhoneNumber(phone: String?): String {
    if (phone.isNullOrBlank()) return ""
    return PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country.ifEmpty { "US" }) ?: phone
}
