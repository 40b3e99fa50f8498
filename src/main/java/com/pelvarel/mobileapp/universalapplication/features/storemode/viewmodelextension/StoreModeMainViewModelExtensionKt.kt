/*
 * Extension functions for two store mode view models: two set a flag on StoreModeMainViewModel
 * state, and one sends a screen-tracking call for StoreModeViewModel.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import kotlinx.coroutines.launch

fun StoreModeMainViewModel.showStoreModeExitPopup(show: Boolean) =
    setState {
        // copy keeps every other state field unchanged and replaces only the named flag.
        copy(
            showStoreModeExitPopup = show
        )
    }

fun StoreModeMainViewModel.storeModeNotificationClicked(clicked: Boolean) =
    setState {
        copy(
            isStoreModeNotificationClicked = clicked
        )
    }

fun StoreModeViewModel.trackScreenAnalytics(screenName: String) {
    // Launched in viewModelScope, so the function returns at once and the tracking work is
    // cancelled if the view model is cleared.
    viewModelScope.launch {
        ScreenTrackingUtils.trackScreen(screenName, "store mode", userEventParams)
    }
}
