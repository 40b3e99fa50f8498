/*
 * Groups the inputs the product details UI takes: the pdp parameters, two callback sets, PayPal
 * and Clearpay learn-more data, a back-navigation action and an optional list of region strings.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import com.pelvarel.mobileapp.core.domain.checkout.model.ClearpayLearnMoreData
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData
import com.pelvarel.mobileapp.universalapplication.features.pdp.PdpParams
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks

/**
 * Here the PayPal and Clearpay learn-more fields cannot be null.
 */
data class ProductDetailsUiParams(

    val pdpParams: PdpParams,
    val shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks,
    val productDetailsCallbacks: ProductDetailsCallbacks,
    val paypalLearnMoreData: PaypalLearnMoreData,
    val clearpayLearnMoreData: ClearpayLearnMoreData,
    val onNavigateBack: () -> Unit,
    val availableRegion: List<String>?,
)
