/*
 * Returns the state built by withShoppingSizesSaved with isSaved true; resetSavedSizesSuccess
 * clears shoppingSizesSaved directly through copy.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.withShoppingSizesSaved

internal fun ShoppingPrefsState.saveShoppingSizesState(): ShoppingPrefsState {
    return withShoppingSizesSaved(
        isSaved = true,
    )
}
