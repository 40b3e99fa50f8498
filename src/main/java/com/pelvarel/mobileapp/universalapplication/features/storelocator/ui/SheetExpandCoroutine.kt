/*
 * Reads whether the bottom sheet is expanded, passes that flag with expandedState to
 * setStateValue, then calls expand or collapse to match, so the sheet ends in the state it already
 * reports.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

internal class SheetExpandCoroutine(
    private val scaffoldState: BottomSheetScaffoldState,
    private val expandedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (scaffoldState.bottomSheetState.isExpanded) {
            setStateValue(expandedState, true)
            scaffoldState.bottomSheetState.expand()
        } else {
            setStateValue(expandedState, false)
            scaffoldState.bottomSheetState.collapse()
        }
    }
}
