package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryJsonData
import kotlinx.coroutines.flow.FlowCollector

suspend fun MainViewModel.shopSubCatFlowFailure(
	collector: FlowCollector<List<ShopSubCategoryJsonData>?>,
	error: Throwable,
) {
	// The element type is nullable, so null can be emitted after the error is reported.
	handleAEMError(error)

	// Emit null in place of the failed value
	collector.emit(null)
}
