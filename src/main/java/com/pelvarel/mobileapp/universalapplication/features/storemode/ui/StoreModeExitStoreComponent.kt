package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.universalapplication.common.ui.ExitStorePopup
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension.showStoreModeExitPopup
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension.storeModeNotificationClicked

/**
 * The exit-store dialog, shown while the store mode state asks for it (the user left the store).
 * Closing it clears the notification flag first, then hides the dialog.
 */
@Composable
fun StoreModeExitStoreComponent(viewModel: StoreModeMainViewModel) {
    val state: StoreModeMainState = viewModel.currentAppState()
    ExitStorePopup(
        onExit = {
            viewModel.storeModeNotificationClicked(false)
            viewModel.showStoreModeExitPopup(false)
        },
        isStoreMode = state.showStoreModeExitPopup,
    )
}
