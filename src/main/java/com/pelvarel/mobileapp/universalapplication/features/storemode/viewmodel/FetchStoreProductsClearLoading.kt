/*
 * Turns off both loading flags in the view model's state through clearedState, and emits nothing
 * downstream.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ProductListUi>.clearLoading(viewModel: StoreModePlpViewModel) {
    viewModel.setState(clearedState())
}
