/*
 * Carries one Boolean flag for the notification permission during onboarding.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.permissions.model

data class OnboardingPermissionFlagsModel(
    val notificationPermission: Boolean
)
