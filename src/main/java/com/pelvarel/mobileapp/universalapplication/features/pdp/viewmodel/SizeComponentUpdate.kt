/*
 * Builds state for a newly chosen, possibly null size; the region index comes from currentState
 * rather than from the passed state.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.updateRegionAndSize

internal fun ProductDetailsViewModel.sizeComponentState(state: ProductDetailsState, size: Size?): ProductDetailsState =
    state.updateRegionAndSize(
        currentState.selectedRegionIndex,
        size
    )
