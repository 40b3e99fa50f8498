/*
 * Groups the product data, state and callbacks for choosing a size and fulfillment so they can be
 * passed as one value.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp

import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

/**
 * previouslySelectedOption may be null, and updatedSizeCallback receives a nullable size and a
 * nullable store.
 */
data class SizeAndFulfillmentParams(
    val productDetails: ProductDetails?,
    val productDetailsState: ProductDetailsState,
    val updatedSizeCallback: (Size?, Store?) -> Unit,
    val onEditStore: (FulfillmentOption) -> Unit,
    val previouslySelectedOption: FulfillmentOption?
)
