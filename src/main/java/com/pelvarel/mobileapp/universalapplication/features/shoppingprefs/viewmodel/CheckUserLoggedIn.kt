/*
 * When the session manager reports no login, saved sizes are loaded first; the login flag then
 * goes into state.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

internal suspend fun ShoppingPreferencesViewModel.isUserLoggedIn() {
    if (!userEventParams.sessionDataManager.isLoggedIn()) {
        getSavedShoppingSizesPrefs(true)
    }
    setState {
        copy(isUserLoggedIn = userEventParams.sessionDataManager.isLoggedIn())
    }
}
