package com.pelvarel.mobileapp.universalapplication.features.pdp

import androidx.compose.ui.layout.ContentScale
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption

/**
 * titleAndSku holds the title first, then the SKU. previouslySelectedOption may be null.
 */
data class PdpParams(
    val titleAndSku: Pair<String, String>,
    val state: Pair<String, FulfillmentOption>,
    val shouldShipToMe: Boolean,
    val imgContentScale: ContentScale,
    val previouslySelectedOption: FulfillmentOption?,
)
