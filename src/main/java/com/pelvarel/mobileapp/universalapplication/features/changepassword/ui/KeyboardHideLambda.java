/*
 * Gesture callback that dismisses input: when invoked with an Offset it hides the software
 * keyboard, if one was supplied, and then clears focus through the focus manager. Every variant,
 * including any value outside 0 to 3, runs the same two steps and returns Unit, so the variant
 * number does not change the result.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardHideLambda implements Function1 {
    public final int variant;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;

    /**
     * The keyboard controller may be null, but the focus manager is dereferenced without a check
     * and must be non-null.
     */
    public KeyboardHideLambda(SoftwareKeyboardController keyboardController, FocusManager focusManager, int variant) {
        this.variant = variant;
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offsetArg) {
        // The Offset is only cast, never read; passing an object that is not an Offset throws
        // ClassCastException before the keyboard is touched.
        Offset offset = (Offset) offsetArg;
        switch (this.variant) {
            case 0:
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                // Passing false asks the focus manager not to force focus away from a node that
                // has captured it; this runs after the hide step whether or not a controller
                // existed.
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 1:
                SoftwareKeyboardController softwareKeyboardController2 = this.keyboardController;
                if (softwareKeyboardController2 != null) {
                    softwareKeyboardController2.hide();
                }
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 2:
                SoftwareKeyboardController softwareKeyboardController3 = this.keyboardController;
                if (softwareKeyboardController3 != null) {
                    softwareKeyboardController3.hide();
                }
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 3:
                SoftwareKeyboardController softwareKeyboardController4 = this.keyboardController;
                if (softwareKeyboardController4 != null) {
                    softwareKeyboardController4.hide();
                }
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController softwareKeyboardController5 = this.keyboardController;
                if (softwareKeyboardController5 != null) {
                    softwareKeyboardController5.hide();
                }
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
