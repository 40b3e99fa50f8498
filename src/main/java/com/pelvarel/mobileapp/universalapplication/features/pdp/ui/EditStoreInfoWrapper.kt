/*
 * Bundles product identifiers, size, an earlier fulfillment choice and the user's store as one
 * value; the last three may be null.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import com.pelvarel.mobileapp.core.database.entity.Store

data class EditStoreInfoWrapper(
    val productSku: String,
    val productWebKey: String,
    val size: String,
    val sizeGroup: String?,
    val previousSelectedOption: FulfillmentOptionUi?,
    val userSelectedStoreInfo: Store?
)
