/*
 * Wraps SheetExpandCoroutine as a plain () -> Unit so it can be passed as a callback. Each call
 * launches a new coroutine in the given scope and returns without waiting for the sheet to move.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetExpandLambda(
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            SheetExpandCoroutine(
                scaffoldState = scaffoldState,
                expandedState = expandedState
            ).invoke()
        }
    }
}
