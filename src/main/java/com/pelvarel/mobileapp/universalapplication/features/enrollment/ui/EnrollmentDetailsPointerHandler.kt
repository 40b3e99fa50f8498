/*
 * On every tap in the area it is attached to, builds a KeyboardHideLambda from the stored keyboard
 * controller, focus manager and the value 1, then invokes it with the tap position. The keyboard
 * controller may be null and is passed through unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.pelvarel.mobileapp.universalapplication.features.changepassword.ui.KeyboardHideLambda

internal class EnrollmentDetailsPointerHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = {
                KeyboardHideLambda(
                    keyboardController,
                    focusManager,
                    1
                ).invoke(it)
            }
        )
    }
}
