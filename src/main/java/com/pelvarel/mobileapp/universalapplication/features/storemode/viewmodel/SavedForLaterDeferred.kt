/*
 * Loads saved-for-later products only for logged-in users, and otherwise returns at once.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

internal suspend fun StoreModeViewModel.savedForLaterDeferred() {
    if (userEventParams.sessionDataManager.isLoggedIn()) {
        SavedForLaterProductsFlow(this).run()
    }
}
