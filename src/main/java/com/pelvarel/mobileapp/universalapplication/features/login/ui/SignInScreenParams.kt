/*
 * Groups the sign-in screen's cancel and navigation callbacks. Only navigateToNextScreen and
 * navigateToConfirmAccount take an argument: a NextScreenParams and a String.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.ui

data class SignInScreenParams(
    val navigateToNextScreen: (NextScreenParams) -> Unit,
    val onCancelClicked: () -> Unit,
    val navigateToForgotPassword: () -> Unit,
    val navigateToConfirmAccount: (String) -> Unit,
    val navigateToEnrollmentScreen: () -> Unit,
    val navigateToBiometricScreen: () -> Unit
)
