/*
 * Clears the loading flag through setState when the saved-sizes flow finishes.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse

class SavedSizesCompletionHandler(
    private val viewModel: ShoppingPreferencesViewModel,
) {
    fun handle(
        collector: FlowCollector<ShoeSizePrefsResponse?>,
        cause: Throwable?
    ) {
        // The cause is not read, so loading ends the same way after success, error or
        // cancellation.
        viewModel.setState(ClearLoadingStateReducer::reduce)
    }
}
