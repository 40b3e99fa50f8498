/*
 * Stores a chosen size as the second selected size by running its reducer inside setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.Size

class SetSelectedSize2Action(private val viewModel: ReleasesViewModel, private val size: Size) {
    suspend fun run() {
        viewModel.setState { SetSelectedSize2Reducer(size).reduce(this) }
    }
}
