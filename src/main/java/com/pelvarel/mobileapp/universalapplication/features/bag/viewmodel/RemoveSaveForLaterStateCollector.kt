/*
 * Turns loading on in the bag state; it is shaped like a flow onStart action, and the collector is
 * unused.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveSaveForLaterStateCollector(private val viewModel: BagViewModel) {
    suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.setState { withLoading(true) }
    }
}
