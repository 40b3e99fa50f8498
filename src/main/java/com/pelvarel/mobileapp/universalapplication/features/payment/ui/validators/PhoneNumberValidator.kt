package com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators

import android.content.Context

import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.R

/**
 * Only EMPTY has its own message; every other error gets the generic invalid-number text.
 */
fun PhoneNumberValidationError.phoneNumberErrorMessage(context: Context): String {
    return when (this) {
        PhoneNumberValidationError.EMPTY -> getLocalizedString(R.string.empty_phone_number, context)
        else -> getLocalizedString(R.string.invalid_phone_number, context)
    }
}
