/*
 * Appends the given promotions directly to the state's existing promotion list, changing it in
 * place; reduce returns nothing, so callers see the change only through that shared list.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

internal class PdpPromotionsListUpdate(private val promotions: List<PromotionResponse>) {

    fun reduce(state: ProductDetailsState) {
        state.promotionResponseList.apply {
            addAll(promotions)
            toList()
        }
    }
}
