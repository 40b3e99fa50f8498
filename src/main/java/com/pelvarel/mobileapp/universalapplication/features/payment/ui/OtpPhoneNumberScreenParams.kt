/*
 * Holds what the OTP phone-number screen needs; OtpInputHandler reads isNonNorthAmericanUser from
 * it to cap phone digits at 15 instead of 10.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState

data class OtpPhoneNumberScreenParams(
    val state: ConfirmYourIdentityState,
    val otpVerificationArgs: OtpVerificationArgs,
    val isNonNorthAmericanUser: Boolean,
    val countryCode: String
)
