/*
 * Click action that expands the bottom sheet inside a coroutine, because expand() suspends. When
 * the store was already selected, the coroutine still launches but does nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetExpandAction(
    private val scope: CoroutineScope,
    private val isSelected: Boolean,
    private val sheetState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (isSelected.not()) {
                sheetState.bottomSheetState.expand()
            }
        }
    }
}
