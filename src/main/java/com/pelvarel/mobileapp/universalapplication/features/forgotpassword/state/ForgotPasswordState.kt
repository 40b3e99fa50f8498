/*
 * Models the forgot-password screen states; the route navigates on Success, Resend and Error, and
 * Error carries the failing Throwable.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.state

/**
 * Class represents forgot password UI states
 */
sealed class ForgotPasswordState {

    data object Initial: ForgotPasswordState()

    data object Loading: ForgotPasswordState()

    data object Success: ForgotPasswordState()

    data object Resend: ForgotPasswordState()

    data class Error(val throwable: Throwable) : ForgotPasswordState()
}
