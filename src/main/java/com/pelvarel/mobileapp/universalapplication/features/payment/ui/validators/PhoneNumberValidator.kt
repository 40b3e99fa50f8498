package com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators

import android.content.Context
import com.pelvarel.mobileapp.core.common.countriesWithLongMobileNumbers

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

/**
 * Checks the entered number for the selected country: North American numbers need exactly ten
 * digits, numbers of countries with long mobile numbers (the European ones) ten to fifteen.
 * Returns null when the number is valid.
 */
fun validatePhoneNumber(phoneNumber: String, countryCode: String): PhoneNumberValidationError? {
    val digits = phoneNumber.filter { it.isDigit() }
    return when {
        digits.isEmpty() -> PhoneNumberValidationError.EMPTY
        countryCode in countriesWithLongMobileNumbers ->
            if (digits.length in 10..15) null else PhoneNumberValidationError.INVALID
        else -> if (digits.length == 10) null else PhoneNumberValidationError.INVALID
    }
}

/** Checks an entered verification code: it must be six characters long. */
object VerificationCodeValidator {
    fun validate(code: String?): VerificationCodeValidationError? = when {
        code.isNullOrEmpty() -> VerificationCodeValidationError.EMPTY
        code.length != 6 -> VerificationCodeValidationError.INVALID_LENGTH
        else -> null
    }
}
