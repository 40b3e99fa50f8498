package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Requests the PDP promotions for the given SKU and collects them in a new coroutine.
 */
internal fun CoroutineScope.launchPdpPromotions(viewModel: ProductDetailsViewModel, productSku: String) {
    // The request is built before launching, so it uses the SKU given now, and the caller is not
    // suspended by collection.
    val flow = viewModel.promotionManagerProvider.selectPromotionManager()
        .getPromotions(listOf(productSku), PromotionPageType.PDP)
    launch {
        flow.collectPdpPromotions(viewModel)
    }
}
