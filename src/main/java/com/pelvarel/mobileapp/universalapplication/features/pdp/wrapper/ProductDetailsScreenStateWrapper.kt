/*
 * Pairs a bag state with a product details state so both can travel together as one immutable
 * value.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper

import com.pelvarel.mobileapp.universalapplication.features.bag.state.BagState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

data class ProductDetailsScreenStateWrapper(
    val bagState: BagState,
    val productDetailsState: ProductDetailsState
)
