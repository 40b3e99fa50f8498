package com.pelvarel.mobileapp.universalapplication.features.payment.navigation

import androidx.compose.ui.graphics.Color

/**
 * Data class to hold all navigation arguments for OTP verification
 */
data class OtpVerificationArgs(
    val isPhoneVerification: Boolean,
    val headerColor: Color,
    val backgroundColor: Color,
    val tertiaryButtonColor: Color,
    val resendColor: Color,
    val showNavigationIcon: Boolean,
)
