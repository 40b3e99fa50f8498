package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects PDP promotions from the flow with collectLatest, handing each emission to the view model.
 */
internal suspend fun Flow<List<PromotionResponse>>.collectPdpPromotions(viewModel: ProductDetailsViewModel) =
    collectLatest(PdpPromotionsResultCollector(viewModel)::onResult)
