/*
 * Consumes the saved-sizes flow, passing every emitted response, null included, to a fresh
 * response handler; collect suspends until the flow ends.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse
import kotlinx.coroutines.flow.Flow

class SavedSizesCollector(
    private val viewModel: ShoppingPreferencesViewModel,
) {
    suspend fun collect(flow: Flow<ShoeSizePrefsResponse?>) = flow.collect {
        SavedSizesResponseHandler(viewModel).handle(it)
    }
}
