/*
 * Builds the nearby-stores flow for a coordinate pair, pairing each store list with the
 * coordinates it was requested for, and provides an onStart block that sets the loading state.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCaseData
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.withLoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The incoming pair's first value is the latitude and its second the longitude, and both are
 * echoed back unchanged beside every emitted list.
 */
internal fun StoreLocatorViewModel.nearbyStoresFor(it: Pair<Double?, Double?>): Flow<Pair<List<StoreResponse>, Pair<Double?, Double?>>> = it.run {
    getNearbyStoresUseCase(
        GetNearbyStoresUseCaseData(
            latitude = first,
            longitude = second
        )
    ).map {
        Pair(
            it, Pair(first, second)
        )
    }
}

/**
 * Returns the block itself rather than running it, so a caller can pass it to onStart.
 */
internal fun StoreLocatorViewModel.nearbyStoresOnStart(): suspend FlowCollector<Pair<List<StoreResponse>, Pair<Double, Double>>>.() -> Unit =
    {  setState { withLoadingState() } }
