/*
 * Produces the next releases state by passing the given size to updateSelectedSizes as
 * selectedSize; the second and third size arguments keep whatever defaults that function declares.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.updateSelectedSizes

class SetSelectedSizeReducer(private val size: Size) {
    fun reduce(incomingState: ReleasesState): ReleasesState {
        return incomingState.updateSelectedSizes(
            selectedSize = size
        )
    }
}
