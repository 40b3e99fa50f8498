/*
 * Clears the loading flag of the given state through withLoading, giving the state shown once a
 * save has stopped.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.withLoading

class SaveShoppingSizesStopped
{
    suspend operator fun invoke(state: ShoppingPrefsState): ShoppingPrefsState = state.withLoading(
        loading = false
    )
}
