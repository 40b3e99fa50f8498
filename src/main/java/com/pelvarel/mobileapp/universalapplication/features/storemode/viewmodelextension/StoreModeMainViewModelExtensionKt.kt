package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension

import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

/**
 * Each setter copies the current state with one flag changed, so other fields carry over.
 */
fun StoreModeMainViewModel.showStoreModeExitPopup(show: Boolean) =
    setState {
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
