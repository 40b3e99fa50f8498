/*
 * Gathers everything needed to render the product details body into one value: the product, shop
 * landing and bag states, the callbacks and the image content scale. It also carries a sku, a
 * previously selected fulfillment option and the PayPal and Clearpay learn-more data, each of
 * which may be null.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.ui.layout.ContentScale
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.domain.checkout.model.ClearpayLearnMoreData
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData
import com.pelvarel.mobileapp.universalapplication.features.bag.state.BagState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

data class ProductDetailsBodyParams(
  val productDetailState: ProductDetailsState,
  val mainState: ShopLandingContentState,
  val bagState: BagState,
  val productDetailsCallbacks: ProductDetailsCallbacks,
  val sku: String?,
  val previouslySelectedOption: FulfillmentOption?,
  val imgContentScale: ContentScale,
  val paypalLearnMoreData: PaypalLearnMoreData?,
  val clearpayLearnMoreData: ClearpayLearnMoreData?,
)
