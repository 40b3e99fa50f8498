/*
 * Clears isLoading in MainViewModel state and keeps every other field as copy leaves it.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ReleasesResponse>.stopReleasePdpLoading(exception: Throwable?, viewModel: MainViewModel) {
    viewModel.setState {
        copy(isLoading = false)
    }
}
