/*
 * Keeps the current points info but clears its completed flag.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

internal fun StoreModeViewModel.handleUserPointsError() {
    withState { refreshUserPoints(this) }
}
