/*
 * Receives the map from a multiple-permission request and writes into the shared PermissionState:
 * variant 0 only marks that a result arrived.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.PermissionState

class PermissionResultCallback(
    val permissionState: PermissionState,
    val variant: Int
) : (Map<String, Boolean>) -> Unit {

    override operator fun invoke(p1: Map<String, Boolean>) {
        if (variant == 0) {
            permissionState.resultReceived.value = true
        } else {
            val grantedPermissions = p1.values
            // Any other variant sets granted to true if at least one permission was granted; an
            // empty map gives false.
            permissionState.granted.value = grantedPermissions.any { it }
        }
    }
}
