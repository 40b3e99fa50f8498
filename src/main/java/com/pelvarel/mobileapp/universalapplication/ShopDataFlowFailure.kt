package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import kotlinx.coroutines.flow.FlowCollector

suspend fun MainViewModel.shopDataFlowFailure(
	collector: FlowCollector<List<ShopData>?>,
	error: Throwable,
) {
	// Reports first, then emits null so collectors get a value instead of the exception.
	handleAEMError(error)

	// Emit null in place of the failed value
	collector.emit(null)
}
