package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects PDP promotions from the flow with collectLatest, handing each emission to the view model.
 */
internal suspend fun <T> Flow<T>.collectPdpPromotions(viewModel: ProductDetailsViewModel) =
    collectLatest(pdpPromotionCollector(viewModel))
