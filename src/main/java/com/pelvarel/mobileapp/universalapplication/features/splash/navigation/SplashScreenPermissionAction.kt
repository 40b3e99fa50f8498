/*
 * Makes the permission dialog view model show the country selection screen; it keeps no state and
 * makes one call.
 */
package com.pelvarel.mobileapp.universalapplication.features.splash.navigation

import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel

internal class SplashScreenPermissionAction(private val permissionAlertDialogViewModel: PermissionAlertDialogViewModel) {
    fun invokeSuspend() {
        permissionAlertDialogViewModel.setCountrySelectionScreenVisible()
    }
}
