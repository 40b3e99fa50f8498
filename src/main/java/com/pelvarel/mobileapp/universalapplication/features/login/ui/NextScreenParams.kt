/*
 * Carries the values passed to the navigateToNextScreen callback of SignInScreenParams as one
 * immutable object.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.ui

data class NextScreenParams(
    val isFromRelease: Boolean,
    val phoneNumber: String?,
    val isPhoneVerified: String?,
    val flxNumber: String?,
    val loyaltyStatus: Boolean,
    val isLaunchReservationBlockedDialog: Boolean
)
