package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.Store
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles when the launch store location use-case has an error.
 *
 * @param viewModel viewmodel in context
 */
internal class LaunchStoresOnFailure (
    private val viewModel: StoreLocatorViewModel
) {
    /**
     * Passes the error to the view model's error handling.
     *
     * @param collector Collector of data
     */
    suspend operator fun invoke(
        collector: FlowCollector<Pair<List<Store>?, Pair<Double?, Double?>>>,
        error: Throwable
    ) {
        // The network state is not changed here. The error is only forwarded, and nothing is
        // emitted to the collector.
        viewModel.handleError(error)
    }
}
