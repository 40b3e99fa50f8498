/*
 * Records a failed release request in MainViewModel state: toFailure turns the thrown exception
 * into a failure value, which withFailure stores on the current state.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withFailure
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ReleasesResponse>.handleReleasePdpError(exception: Throwable, viewModel: MainViewModel) {
    viewModel.setState {
        this.withFailure(exception.toFailure())
    }
}
