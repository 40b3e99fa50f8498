package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.withLoadingState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles when the launch stores use-case is on its initial step.
 *
 * @param viewModel viewmodel in context
 */
internal class LaunchStoresOnStart(
    private val viewModel: StoreLocatorViewModel
) {
    /**
     * Sets the loading state.
     *
     * @param collector Collector of data
     */
    suspend operator fun invoke(
        collector: FlowCollector<Pair<List<Store>?, Pair<Double?, Double?>>>
    ) {
        // Only the view state changes to loading. The collector is never used, so nothing is
        // emitted downstream before the use case responds.
        viewModel.setState {
            withLoadingState()
        }
    }
}
