/*
 * Zero-argument action that shows or hides the software keyboard according to mode and then, in
 * either case, calls FocusRequester.c on the stored requester.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyboardToggleAction implements Function0 {
    // 0 shows the keyboard, any other value hides it
    public final int mode;
    public final SoftwareKeyboardController keyboardController;
    public final FocusRequester focusRequester;

    /**
     * mode is fixed at construction, so one controller and requester pair can back a show action
     * and a hide action as two separate instances.
     */
    public KeyboardToggleAction(SoftwareKeyboardController keyboardController, FocusRequester focusRequester, int mode) {
        this.mode = mode;
        this.keyboardController = keyboardController;
        this.focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any mode other than 0, negatives included, takes the hide path.
        switch (this.mode) {
            case 0: {
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                // A null controller skips the keyboard call, but FocusRequester.c still runs; the
                // requester itself has no null guard.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.show();
                }
                FocusRequester.c(this.focusRequester);
                return Unit.INSTANCE;
            }
            default: {
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                FocusRequester.c(this.focusRequester);
                return Unit.INSTANCE;
            }
        }
    }
}
