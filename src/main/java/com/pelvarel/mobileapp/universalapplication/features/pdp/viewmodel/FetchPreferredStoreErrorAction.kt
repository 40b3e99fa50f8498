package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store
import kotlinx.coroutines.flow.FlowCollector

/** Clears the store in the state when loading the preferred store fails. */
internal class FetchPreferredStoreErrorAction(
    private val viewModel: ProductDetailsViewModel,
) : suspend (FlowCollector<Store>, Throwable) -> Unit {
    /**
     * Emits no fallback value to the collector; the error only clears the store in state.
     */
    override suspend operator fun invoke(collector: FlowCollector<Store>, error: Throwable) {
        error.localizedMessage
        viewModel.setState(FetchPreferredStoreClearAction())
    }
}
