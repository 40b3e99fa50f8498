/*
 * Builds state for a newly chosen region index; the size comes from the view model's currentState,
 * not from the passed state.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.updateRegionAndSize

internal fun ProductDetailsViewModel.regionIndexState(state: ProductDetailsState, index: Int) =
    state.updateRegionAndSize(index, currentState.sizeItem)
