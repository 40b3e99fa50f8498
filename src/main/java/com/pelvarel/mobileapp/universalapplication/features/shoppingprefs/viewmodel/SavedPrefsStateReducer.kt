/*
 * Holds one mapped preferences value and writes it into the state's savedPrefs field when the view
 * model applies it through setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState

class SavedPrefsStateReducer(
    private val prefs: ShoeSizeShopPrefs?,
) {
    fun reduce(state: ShoppingPrefsState): ShoppingPrefsState =
        state.copy(savedPrefs = prefs)
}
