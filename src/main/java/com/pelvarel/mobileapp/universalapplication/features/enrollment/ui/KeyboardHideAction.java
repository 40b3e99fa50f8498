/*
 * Combines input dismissal with a validation gate in one Function0. Each invoke hides the software
 * keyboard, clears focus and only then consults the validator, so the validator always runs after
 * the focus change has been requested.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the keyboard and clears focus, then runs onValid only if validator returns true. All
 * three modes behave the same.
 */
public final class KeyboardHideAction implements Function0 {
    public final int mode;
    /**
     * Called at most once per invoke, and only when validator returns true.
     */
    public final Function0 onValid;
    /**
     * Must return a non-null Boolean; the result is cast and unboxed, so null throws
     * NullPointerException and a non-Boolean throws ClassCastException.
     */
    public final Function0 validator;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;

    public KeyboardHideAction(SoftwareKeyboardController keyboardController, FocusManager focusManager, Function0 validator, Function0 onValid, int mode) {
        this.mode = mode;
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
        this.validator = validator;
        this.onValid = onValid;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                // The keyboard controller may be null and is then skipped. focusManager has no
                // such check and must be non-null.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                // clearFocus(false) passes force as false, so focus is not forcibly taken from a
                // component that holds on to it.
                this.focusManager.clearFocus(false);
                // When validation fails, onValid is skipped, but the keyboard stays hidden and
                // focus stays cleared; those earlier steps are not undone.
                if ((Boolean) this.validator.invoke()) {
                    this.onValid.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                SoftwareKeyboardController keyboardController = this.keyboardController;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                this.focusManager.clearFocus(false);
                if ((Boolean) this.validator.invoke()) {
                    this.onValid.invoke();
                }
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController controller = this.keyboardController;
                if (controller != null) {
                    controller.hide();
                }
                this.focusManager.clearFocus(false);
                if ((Boolean) this.validator.invoke()) {
                    this.onValid.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
