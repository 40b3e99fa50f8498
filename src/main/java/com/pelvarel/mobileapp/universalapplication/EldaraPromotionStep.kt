/*
 * Adds promotion badges and secondary messages to one product list in the shop landing state. The
 * function picks the list, takes its SKUs, and collects the promotions for those SKUs and the page
 * type from the selected promotion manager. Each promotion is matched to products by SKU. The
 * updated copy is written back into the same snapshot list, so the state changes in place.
 */
package com.pelvarel.mobileapp.universalapplication

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.core.common.promotions.model.SecondaryMessageResponse
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

internal suspend fun MainViewModel.getEldaraPromotionStep(
    state: ShopLandingContentState,
    subcategoryId: String,
    isNewProductArrival: Boolean,
    isTrending: Boolean,
    isSale: Boolean,
    promotionPageType: PromotionPageType
) {
    // The checks run in this order: subcategory id, new arrivals, trending, then sale, which uses
    // recommendationProducts. For example, a blank id with isTrending and isSale both true picks
    // trendingProducts. An unknown id, or no flag set, gives a new empty list.
    val subCategoryProducts: SnapshotStateList<AEMProductsUi> = if(subcategoryId.isMeaningful()) {
        state.subCategoryProductLists.firstOrNull { it.name == subcategoryId }?.items ?: mutableStateListOf()
    }else if(isNewProductArrival){
        state.newArrivals
    }else if(isTrending){
        state.trendingProducts
    }else if(isSale){
        state.recommendationProducts
    } else mutableStateListOf()


    // An empty list skips the promotion request.
    if(subCategoryProducts.isNotEmpty()) {
        // Products with a null SKU are left out of the request and can never match a promotion.
        val skus = subCategoryProducts.mapNotNull { it.sku }

        // collect suspends until the flow completes. Each emitted list is applied in turn, so a
        // later promotion of the same type replaces an earlier one on a product.
        promotionManagerProvider.selectPromotionManager()
            .getPromotions(skus, promotionPageType).collect { promotionsList ->
                promotionsList.forEach { promotion ->
                    subCategoryProducts.indices.forEach { productIndex ->
                        var ui = subCategoryProducts[productIndex]
                        when (promotion) {
                            is TextBadgeResponse -> {
                                if (ui.sku == promotion.productSku) {
                                    ui = ui.copy(textBadgeResponse = promotion)
                                }
                            }

                            is SecondaryMessageResponse -> {
                                if (ui.sku == promotion.productSku) {
                                    ui = ui.copy(secondaryMessageResponse = promotion)
                                }
                            }

                            is ImageBadgeResponse -> {
                                if (ui.sku == promotion.productSku) {
                                    ui = ui.copy(imageBadgeResponse = promotion)
                                }
                            }
                        }
                        subCategoryProducts[productIndex] = ui
                    }
                }

            }
    }
}
