/*
 * Handles new search text. It first stores the text in shared state and then asks the view model
 * to handle a store action with that text, the captured country code, coordinates and store type,
 * and no preferred store.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

class SearchQueryChangeLambda(
    private val searchState: MutableState<String>,
    private val viewModel: StoreLocatorViewModel,
    private val countryCode: String,
    private val latitude: String,
    private val longitude: String,
    private val storeType: String,
) : Function1<String, Unit> {
    override fun invoke(searchData: String) {
        searchState.value = searchData
        viewModel.handleStoreAction(
            countryCode,
            searchData,
            latitude,
            longitude,
            storeType,
            null,
        )
    }
}
