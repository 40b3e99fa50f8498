/*
 * Returns a state copy with shoppingSizesSaved set back to false; all other fields carry over
 * unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState

internal fun ShoppingPrefsState.resetSavedSizesSuccess(): ShoppingPrefsState {
    return copy(
        shoppingSizesSaved = false,
    )
}
