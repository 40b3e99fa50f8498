/*
 * Empties the promotion response list held in the given product details state by mutating it in
 * place.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

internal fun clearPromotionResponseList(state: ProductDetailsState) {
    val promotionResponseList = state.promotionResponseList
    promotionResponseList.clear()
    promotionResponseList.toList()
}
