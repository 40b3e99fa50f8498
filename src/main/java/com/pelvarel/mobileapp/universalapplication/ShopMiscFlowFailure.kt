package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.MiscellaneousData
import kotlinx.coroutines.flow.FlowCollector

suspend fun MainViewModel.shopMiscFlowFailure(
	collector: FlowCollector<MiscellaneousData?>,
	error: Throwable,
) {
	// Reports the error, then emits null, so the flow yields a value rather than failing.
	handleAEMError(error)

	// Emit null in place of the failed value
	collector.emit(null)
}
