package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import kotlinx.coroutines.flow.Flow

/**
 * Collects the Flow of ReleasesResponse and delegates to the response handler.
 */
internal class ReleasesCollectScope(
    private val flow: Flow<ReleasesResponse>,
    private val viewModel: ReleasesViewModel,
) {
    suspend fun collectFlow() {
        // Each emission gets a new handler and replaces the three lists in state.
        flow.collect { response ->
            ReleasesResponseHandler(viewModel).handle(response)
        }
    }
}
