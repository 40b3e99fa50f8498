/*
 * Holds the display text and flags for one fulfillment choice, with store fields defaulting to
 * empty strings and the option defaulting to UNKNOWN.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption

data class FulfillmentOptionUi(
    val title: String,
    val storeName: String = "",
    val primaryText: String,
    val secondaryText: String? = null,
    val tertiaryText: String = "",
    val isLocationServiceEnabled: Boolean? = null,
    val status: String? = null,
    val canEditStore: Boolean = false,
    val displayNearByStoresCta: Boolean = false,
    val storeId: String = "",
    val fulfillmentOption: FulfillmentOption = FulfillmentOption.UNKNOWN
)
