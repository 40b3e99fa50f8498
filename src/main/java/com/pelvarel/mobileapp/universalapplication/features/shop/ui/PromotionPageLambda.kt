/*
 * Function-typed handler that takes a page type, page id, composer and change flags, and asks
 * MainViewModel for a promotion by page id through getEldaraPromotion.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.runtime.Composer
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.getEldaraPromotion

class PromotionPageLambda(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : Function4<PromotionPageType, String, Composer, Int, Unit> {
    override fun invoke(
        pageType: PromotionPageType,
        pageId: String,
        composer: Composer,
        changed: Int,
    ) {
        // Kind 0 passes 11 as the second argument, and every other kind passes 13.
        when (kind) {
            0 -> viewModel.getEldaraPromotion(pageId, 11)
            else -> viewModel.getEldaraPromotion(pageId, 13)
        }
    }
}
