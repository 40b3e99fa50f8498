/*
 * Single-argument callbacks that write their argument into a Compose MutableState they hold.
 * Readers of that state then recompose. One sets which sheet is active, and the other records the
 * store-mode choice made from the bottom sheet.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.runtime.MutableState

class SheetContentSetter(
    private val activeSheet: MutableState<SheetContent?>
) : Function1<SheetContent, Unit> {
    override fun invoke(newContent: SheetContent) {
        activeSheet.value = newContent
    }
}

class StoreModeStateSetter(
    private val isStoreModeActiveFromBottomSheet: MutableState<Boolean?>
) : Function1<Boolean, Unit> {
    override fun invoke(isActive: Boolean) {
        isStoreModeActiveFromBottomSheet.value = isActive
    }
}
