package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withLoading

// Shows the loader when collection of the cancel-entry flow starts
class CancelEntryCollector(
    private val viewModel: ReleasesPDPViewModel,
) {
    /**
     * Runs from onStart, before the repository flow emits anything.
     */
    operator fun invoke() {
        viewModel.setState { withLoading(isLoading = true) }
    }
}
