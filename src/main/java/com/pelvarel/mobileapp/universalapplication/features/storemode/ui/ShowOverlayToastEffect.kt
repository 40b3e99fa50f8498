/*
 * Waits 4000 ms and then shows the overlay toast, but only when showToast is true. If the
 * coroutine is cancelled during the wait, the call is skipped.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.showOverlayToast
import kotlinx.coroutines.delay

internal suspend fun ShowOverlayToastEffect(
    showToast: Boolean,
    viewModel: StoreModeViewModel,
) {
    if (showToast) {
        delay(4000)
        viewModel.showOverlayToast()
    }
}
