/*
 * Handles a failed store product fetch by putting the screen into its error state, then tracking
 * the converted failure as a "Store Mode: PLP" error event.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StoreModePlpViewModel.fetchStoreProductsCatch(
    e: Throwable,
    collector: FlowCollector<ProductListUi>
) {
    // Set first, so the error shows even if tracking throws.
    setState(errorState(e))
    val failure = e.toFailure()
    trackErrorEvent(failure, "Store Mode: PLP", userEventParams)
}
