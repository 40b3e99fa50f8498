/*
 * Invokes the shop callbacks' onFetchPdpPromotions lambda once, with no arguments, from a
 * suspending function.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks

suspend fun fetchPdpPromotions(shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks) {
    shopSubCategoriesCallBacks.onFetchPdpPromotions.invoke()
}
