package com.pelvarel.mobileapp.universalapplication.features.pdp

import androidx.compose.ui.layout.ContentScale
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.universalapplication.features.bag.state.BagState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

/**
 * titleAndProductId holds the title first, then the product id. fulfillmentOption may be null.
 */
data class PdpParams(
    val titleAndProductId: Pair<String?, String?>,
    val shopAndBagState: Pair<ShopLandingContentState, BagState>,
    val imgContentScale: ContentScale,
    val fulfillmentOption: FulfillmentOption?,
)
