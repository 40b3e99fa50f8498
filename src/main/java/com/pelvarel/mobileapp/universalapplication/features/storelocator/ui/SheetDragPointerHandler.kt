/*
 * Turns drag gestures into bottom sheet collapse or expand calls. The calls are launched in the
 * supplied scope because they suspend. A shared flag is set on downward drags and cleared on
 * upward drags that start from the collapsed state.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SheetDragPointerHandler(
    private val coroutineScope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState,
    private val expandedFlag: MutableState<Boolean>
): PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Each drag event is consumed and launches its own coroutine, so one continuous drag can
        // start many collapse or expand calls.
        detectDragGestures(onDrag = { change, dragAmount ->
            change.consume()
            coroutineScope.launch {
                when {
                    // Positive y means the pointer moved down.
                    dragAmount.y > 0 -> {
                        expandedFlag.value = true
                        sheetState.bottomSheetState.collapse()
                    }
                    // Negative y means upward; a drag event with zero y matches neither branch and
                    // does nothing.
                    dragAmount.y < 0 -> {
                        // The flag is cleared only when the sheet is collapsed, but expand() runs either way.
                        if(sheetState.bottomSheetState.isCollapsed)
                            expandedFlag.value = false
                        sheetState.bottomSheetState.expand()
                    }
                }
            }
        })
    }
}
