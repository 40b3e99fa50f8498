/*
 * Closed set of four page kinds, so when-expressions can cover them exhaustively without else.
 */
package com.pelvarel.mobileapp.core.common.promotions.model

sealed class PromotionPageType {
    data object PLP : PromotionPageType()
    data object PDP : PromotionPageType()
    data object Bag : PromotionPageType()
    data object Recommendation : PromotionPageType()
}
