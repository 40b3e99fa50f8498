package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui

/**
 * Class represents user interactions with forgot password
 */
data class ForgotPasswordCallBacks(
    val onContinueClick: () -> Unit,
    val onCancelClick: () -> Unit,
    val onTermsClick: () -> Unit
)
