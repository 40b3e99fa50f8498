/*
 * Handles a failure of the recommended-color search. It converts the exception to a failure and
 * reports it as an error event, tagged with the Store Mode PDP source and the view model's user
 * event parameters.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent
import kotlinx.coroutines.flow.FlowCollector

class FetchPdpRecommendedColorErrorHandler(
    private val viewModel: StoreModePdpViewModel
) : suspend (FlowCollector<ProductListUi>, Throwable) -> Unit {
    /**
     * Nothing is emitted to the collector, so the flow completes after the error and no state
     * update follows.
     */
    override suspend fun invoke(collector: FlowCollector<ProductListUi>, cause: Throwable) {
        trackErrorEvent(
            failure = cause.toFailure(),
            source = "Store Mode: PDP",
            commonProperties = viewModel.userEventParams
        )
    }
}
