/*
 * Does the same work as SheetExpandCoroutine but runs in the caller's coroutine instead of being
 * launched by a wrapper. It records the sheet's current expanded flag through setStateValue, then
 * calls expand or collapse, which suspend until the sheet settles.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

internal class SheetToggleEffect(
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
