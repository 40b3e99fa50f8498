/*
 * Sets MainViewModel state to loading and clears any release item in a single setState update.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withReleaseItem
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ReleasesResponse>.collectReleasePdpReservation(viewModel: MainViewModel) {
    viewModel.setState {
        // The copy result feeds withReleaseItem, so both changes land together.
        copy(isLoading = true).withReleaseItem(null)
    }
}
