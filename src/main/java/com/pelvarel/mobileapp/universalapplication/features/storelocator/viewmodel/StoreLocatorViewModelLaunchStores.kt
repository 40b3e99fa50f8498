/*
 * Loads stores for the store locator, either from the given store id and query or, when the id is
 * null, from each location the device reports, and passes every result to a result handler.
 * Network state becomes loading when collection starts, returns to none when it ends, and records
 * the error if the flow fails. Each view model keeps at most one running collection, so a new call
 * replaces the previous one.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCaseData
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.withLoadingState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import java.util.WeakHashMap

/**
 * Weak keys let an entry go once its view model is no longer referenced, so finished view models
 * do not stay in the map.
 */
private val launchStoresJobs = WeakHashMap<StoreLocatorViewModel, Job>()

@OptIn(ExperimentalCoroutinesApi::class)
internal fun StoreLocatorViewModel.launchStores(storeId: String?, query: String) {
    (if (storeId != null) {
        launchStoresUseCase(
                LaunchStoresUseCaseData(
                        address = storeId,
                        sku = query
                )
        ).map {
            // Stores together with the coordinates of the first store, if any
            Pair(it.stores, it.stores?.firstOrNull()?.geoPoint?.run {
                // A missing latitude or longitude falls back to 0.0, while a first store without a
                // geo point yields null coordinates.
                Pair(
                        latitude ?: 0.0,
                        longitude ?: 0.0
                )
            })
        }
    } else locationUtils.getLocationFlow().flatMapLatest { LaunchStoresQuery(this, query)(it) }).onStart {
        setState { withLoadingState() }
    }.onCompletion {
        setState { copy(networkState = StoreLocatorNetworkState.None) }
    }.catch {
        setState { withFailure(it) }
    }.let { flow ->
        val previous = launchStoresJobs[this]
        launchStoresJobs[this] = viewModelScope.launch {
            // The old job is joined before collecting, so its completion handler resets state
            // before the new flow sets loading.
            previous?.cancelAndJoin()
            flow.collect {
                LaunchStoresResultHandler(this@launchStores)(it)
            }
        }
    }
}
