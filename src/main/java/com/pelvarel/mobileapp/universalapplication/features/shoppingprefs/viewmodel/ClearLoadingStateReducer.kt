/*
 * Produces a copy of the preferences state with its loading flag switched off, used once the
 * saved-sizes flow ends.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.withLoading

object ClearLoadingStateReducer {
    fun reduce(state: ShoppingPrefsState): ShoppingPrefsState = state.withLoading(false)
}
