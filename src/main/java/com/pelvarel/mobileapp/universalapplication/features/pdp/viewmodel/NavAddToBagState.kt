/*
 * Extension functions that return updated copies of the product details screen state.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

/**
 * Only isNavAddToBagSelected changes; the receiver itself is left as it was.
 */
internal fun ProductDetailsState.withNavAddToBagSelected(isNavAddToBagSelected: Boolean) =
    copy(isNavAddToBagSelected = isNavAddToBagSelected)
