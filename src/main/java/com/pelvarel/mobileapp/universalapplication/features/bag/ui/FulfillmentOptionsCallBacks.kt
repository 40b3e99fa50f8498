package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductInfo

/**
 * onConfirmClicked is nullable, unlike the others; callers must handle its absence. It gets the
 * request that moves the item to the chosen option; the store search gets the item's product; the
 * store lookup gets the item's sku, cart item id and size.
 */
data class FulfillmentOptionsCallBacks(
    val onConfirmClicked: ((EditCartBagRequest) -> Unit)?,
    val onDismissClicked: () -> Unit,
    val onEditStoreClicked: (ProductInfo) -> Unit,
    val setNearestStoreInfoCallBack: (String, String, String) -> Unit,
)
