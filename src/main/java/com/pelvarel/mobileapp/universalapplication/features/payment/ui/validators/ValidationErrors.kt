package com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators

/**
 * Why an entered phone number was rejected: nothing entered, or not a valid number.
 */
enum class PhoneNumberValidationError {
    EMPTY,
    INVALID
}

/**
 * Why an entered verification code was rejected: nothing entered, or not six digits long.
 */
enum class VerificationCodeValidationError {
    EMPTY,
    INVALID_LENGTH
}
