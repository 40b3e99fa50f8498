package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.universalapplication.R

/**
 * A phone number: required; in the US and Canada 10 digits (11 with the leading 1), elsewhere 6 to
 * 15 digits. Spaces, dashes, dots, brackets and a leading plus are allowed around them.
 */
class PhoneValidator(context: Context, fieldName: String, private val countryCode: String) : FieldValidator(context, fieldName) {

    override fun errorFor(value: String): String? {
        required(value)?.let { return it }
        if (!value.trim().removePrefix("+").all { it.isDigit() || it in " -.()" }) return context.getString(R.string.invalid_phone_number)
        val digits = value.filter { it.isDigit() }
        val valid = when (countryCode) {
            "US", "CA" -> digits.length == 10 || (digits.length == 11 && digits.startsWith("1"))
            else -> digits.length in 6..15
        }
        return if (valid) null else context.getString(R.string.invalid_phone_number)
    }
}
