package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles when the launch stores use-case emits an error.
 *
 * @param viewModel viewmodel in context
 */
internal class LaunchStoresOnError(
    private val viewModel: StoreLocatorViewModel
) {
    /**
     * Resets the network state.
     *
     * @param collector Collector of data
     */
    suspend operator fun invoke(
        collector: FlowCollector<Pair<List<Store>?, Pair<Double?, Double?>>>,
        error: Throwable
    ) {
        // Just update the network state.
        viewModel.setState {
            // The error is not forwarded to handleError, unlike LaunchStoresOnFailure. Only
            // networkState is cleared, and nothing is emitted to the collector.
            this.copy(networkState = StoreLocatorNetworkState.None)
        }
    }
}
