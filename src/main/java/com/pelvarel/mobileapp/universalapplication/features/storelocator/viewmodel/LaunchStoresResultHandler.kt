package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.Store
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState

/**
 * Handles result data from our launch stores map. Transforms the
 * data to a list view state then sets it on the view model.
 *
 * @param viewModel viewmodel in context
 */
class LaunchStoresResultHandler(
    private val viewModel: StoreLocatorViewModel
) {
    /**
     * Updates the state with the results.
     *
     * @param result The resulting data.
     */
    suspend operator fun invoke(result: Pair<List<Store>?, Pair<Double?, Double?>?>) {
        // A null store list returns the current state unchanged. Otherwise at most the first six
        // stores are mapped in source order, so ten stores yield six and three yield three.
        // Missing strings become empty and a missing favStore becomes false.
        viewModel.setState {
            // Create the list items.
            val stores = result.first
                ?: return@setState this

            // Updates the launch stores and current coordinates.
            val coordinates = result.second?.takeIf {
                // Coordinates are kept only when latitude is non-null. A null latitude sets
                // currentCoordinates to null.
                it.first != null
            } as Pair<Double, Double>?
            return@setState this
                .copy(
                    networkState = StoreLocatorNetworkState.None,
                    launchStores = stores.take(6)
                        .map { store ->
                            StoreMapper(
                                id = store.id.orEmpty(),
                                name = store.name.orEmpty(),
                                address = store.address,
                                classification = store.classification,
                                displayName = store.displayName.orEmpty(),
                                favStore = store.favStore ?: false,
                                formattedDistance = store.formattedDistance.orEmpty(),
                                geoPoint = store.geoPoint,
                                skusProcedures = store.skusProcedures,
                                storeNumber = store.storeNumber.orEmpty()
                            )
                        },
                    currentCoordinates = coordinates
                )
        }
    }
}
