/*
 * Returns a state copy with saveShoppingSizesPrefsFlow and saveGuestSizesPrefsFlow both false and
 * every other field unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState

internal fun ShoppingPrefsState.resetSaveSizeState(): ShoppingPrefsState {
    return copy(
        saveShoppingSizesPrefsFlow = false,
        saveGuestSizesPrefsFlow = false,
    )
}
