/*
 * Composable slot content that renders the current-location icon, with location permission taken
 * from the shared state. Tapping the current-location action only shows the sheet. The favourite
 * action asks the view model to handle a store action using the country code, text and coordinates
 * captured when this object was built, together with the state's preferred store.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

class CurrentLocationIconContent(
    private val viewModel: StoreLocatorViewModel,
    private val countryCode: String,
    private val searchText: String,
    private val latitude: String,
    private val longitude: String,
    private val storeLocatorState: MutableState<StoreLocatorState>,
    private val sheetVisibleState: MutableState<Boolean>,
) : @Composable
    Function1<String, Unit> {
    @Composable
    override fun invoke(searchData: String) {
        // The preferred store is read inside the click lambda, so each click uses the latest state
        // rather than the value at composition time.
        currentLocationIcon(
            isLocationAllowed = storeLocatorState.value.isLocationAllowed,
            onCurrentLocationClick = {
                sheetVisibleState.value = true
            },
            onFavClick = {
                viewModel.handleStoreAction(
                    countryCode,
                    null,
                    searchText,
                    latitude,
                    longitude,
                    storeLocatorState.value.preferredStore,
                )
            },
        )
    }
}
