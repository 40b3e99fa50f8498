/*
 * Produces the next releases state by passing the given size to updateSelectedSizes as its second
 * selected size; the other size arguments keep whatever defaults that function declares.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.updateSelectedSizes

class SetSelectedSize2Reducer(private val size: Size) {
    fun reduce(incomingState: ReleasesState): ReleasesState {
        return incomingState.updateSelectedSizes(
            selectedSizeSecond = size
        )
    }
}
