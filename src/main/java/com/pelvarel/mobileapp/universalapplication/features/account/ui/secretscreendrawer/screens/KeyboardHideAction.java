/*
 * Acts as a one-argument Kotlin callback that ignores its argument and hides the software keyboard
 * through the Compose controller captured at construction. It then returns Unit. Both action
 * branches behave identically.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardHideAction implements Function1 {
    public final int action;
    public final SoftwareKeyboardController keyboardController;

    /**
     * The controller comes before the action code in the argument list, so check the order when
     * constructing.
     */
    public KeyboardHideAction(SoftwareKeyboardController keyboardController, int action) {
        this.action = action;
        this.keyboardController = keyboardController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The obj argument is never read, because the callback only reacts to being called.
        switch (this.action) {
            case 0:
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                // The controller may be null. In that case hide is skipped and invoke still
                // returns Unit.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController softwareKeyboardController2 = this.keyboardController;
                if (softwareKeyboardController2 != null) {
                    softwareKeyboardController2.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
