/*
 * Leaves the scan-and-try screen for either the store mode parent or the shop, depending on
 * whether store mode is enabled.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.pelvarel.mobileapp.universalapplication.features.login.navigateToShop

internal fun navigateAfterScanAndTry(
    storeModeEnabled: Boolean,
    controller: NavController
) {
    // Both branches pop ScanAndTryRouteOld inclusive, so that entry leaves the back stack and Back
    // cannot return to it.
    if (storeModeEnabled) {
        controller.navigateToStoreModeParent(
            navOptions = navOptions {
                popUpTo(route = ScanAndTryRouteOld) {
                    inclusive = true
                }
            }
        )
    } else {
        controller.navigateToShop(
            navOptions = navOptions {
                popUpTo(route = ScanAndTryRouteOld) {
                    inclusive = true
                }
            }
        )
    }
}
