/*
 * Sets the view model's loading flag to false when invoked; its signature fits a Flow.catch
 * action, and the exception and collector go unused, so nothing is emitted in place of the error.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withLoading
import kotlinx.coroutines.flow.FlowCollector

private class ClearLoadingOnError(
    private val viewModel: StoreModePdpViewModel,
) : suspend (FlowCollector<UpcToStoreModePdpConfig>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UpcToStoreModePdpConfig>, exception: Throwable) {
        viewModel.setState { withLoading(false) }
    }
}
