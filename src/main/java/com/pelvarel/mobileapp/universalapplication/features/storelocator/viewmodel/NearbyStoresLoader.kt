/*
 * Loads up to six nearby stores into the store locator view model's state, either for an address
 * query or for the device's location stream. load builds one flow that shows loading when it
 * starts, resets the network state when it ends, and reports analytics and an error when it fails.
 * It then replaces any earlier collection for the same view model, so only the latest call writes
 * stores.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.toStore
import com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCaseData
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import java.util.WeakHashMap

/**
 * Holds the one running collection job per view model, keyed weakly so a view model that is no
 * longer referenced does not keep its entry.
 */
private val nearbyStoresJobs = WeakHashMap<StoreLocatorViewModel, Job>()

internal class NearbyStoresLoader(
    private val query: String?,
    private val viewModel: StoreLocatorViewModel
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun load() {
        // With a query, stores come from an address search, and the first result's coordinates
        // become the current location.
        val nearByStore = if (query != null) {
            viewModel.getNearbyStoresUseCase.invoke(
                GetNearbyStoresUseCaseData(address = query)
            ).mapToStoresAndLocation()
        } else {
            // Without a query, each new location cancels the lookup still running for the previous
            // one.
            viewModel.locationUtils.getLocationFlow().flatMapLatest { location ->
                viewModel.nearbyStoresFor(location)
            }
        }.onStart {
            viewModel.showLoading()
        }.onCompletion {
            viewModel.setState {
                copy(networkState = StoreLocatorNetworkState.None)
            }
        }.catch {
            viewModel.screenCallStoreLocatorAnalytics(
                "Account: Store Locator: No Stores Found",
                "Account: Store Locator: No Stores Found"
            )
            viewModel.handleError(it)
        }

        val previous = nearbyStoresJobs[viewModel]
        nearbyStoresJobs[viewModel] = viewModel.viewModelScope.launch {
            // Waits for the earlier job to stop completely, so two collections never write state
            // at the same time.
            previous?.cancelAndJoin()
            nearByStore.collectLatest {
                val coordinates = it.second
                val latitude = coordinates.first
                viewModel.setState {
                    copy(
                        networkState = StoreLocatorNetworkState.None,
                        stores = it.first.take(6).map { it.toStore() },
                        // Coordinates without a latitude are treated as unknown
                        currentCoordinates = if (latitude == null) null else coordinates as Pair<Double, Double>
                    )
                }
            }
        }
    }

    private fun Flow<List<StoreResponse>>.mapToStoresAndLocation(): Flow<Pair<List<StoreResponse>, Pair<Double?, Double?>>> =
        flow {
            this@mapToStoresAndLocation.collect {
                // An empty list makes first() throw, and the catch in load passes that exception
                // to handleError.
                emit(Pair(it, Pair(it.first().latitude, it.first().longitude)))
            }
        }
}
