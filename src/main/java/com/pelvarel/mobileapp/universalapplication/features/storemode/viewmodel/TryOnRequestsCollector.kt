/*
 * Applies withEmptySaveForLater to the view model's state when collection of try-on requests
 * starts; the class holds only the view model and keeps no state of its own.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withEmptySaveForLater
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState

internal class TryOnRequestsCollector(
    private val viewModel: StoreModeViewModel,
) {
    // Runs when collection of the try-on requests flow starts.
    fun onStart() {
        viewModel.setState { withEmptySaveForLater() }
    }
}
