/*
 * Sets the view model's loading flag to false when invoked; its signature fits a Flow.onStart
 * action, and it emits nothing through the collector, so no value precedes upstream emissions.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withLoading
import kotlinx.coroutines.flow.FlowCollector

private class ClearLoadingOnStart(
    private val viewModel: StoreModePdpViewModel,
) : suspend (FlowCollector<UpcToStoreModePdpConfig>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UpcToStoreModePdpConfig>) {
        viewModel.setState { withLoading(false) }
    }
}
