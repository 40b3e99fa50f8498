/*
 * Wraps a SoftwareKeyboardController in a no-argument function that asks it to hide the keyboard
 * and then returns Unit.INSTANCE. ConfirmIdentityTextFieldContent builds one with id 0 or 1 and
 * passes it as a Function0 to its text field components.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the captured soft keyboard. Every lambdaId, 0 through 9 and any other value, runs
 * identical code, so the id a caller passes changes nothing.
 */
public final class HideKeyboardAction implements Function0 {
    /**
     * Read only by the switch in invoke.
     */
    public final int lambdaId;
    /**
     * May be null; a null controller makes invoke do nothing except return Unit.INSTANCE, with no
     * exception.
     */
    public final SoftwareKeyboardController keyboardController;

    /**
     * The controller comes first and the id second, the reverse of the field order.
     */
    public HideKeyboardAction(SoftwareKeyboardController keyboardController, int lambdaId) {
        this.lambdaId = lambdaId;
        this.keyboardController = keyboardController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case copies the field to a local, checks it for null, calls hide() once and
        // returns Unit.INSTANCE. Any change to behaviour therefore has to be made in each case and
        // in default alike.
        switch (this.lambdaId) {
            case 0:
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 1:
                SoftwareKeyboardController softwareKeyboardController2 = this.keyboardController;
                if (softwareKeyboardController2 != null) {
                    softwareKeyboardController2.hide();
                }
                return Unit.INSTANCE;
            case 2:
                SoftwareKeyboardController softwareKeyboardController3 = this.keyboardController;
                if (softwareKeyboardController3 != null) {
                    softwareKeyboardController3.hide();
                }
                return Unit.INSTANCE;
            case 3:
                SoftwareKeyboardController softwareKeyboardController4 = this.keyboardController;
                if (softwareKeyboardController4 != null) {
                    softwareKeyboardController4.hide();
                }
                return Unit.INSTANCE;
            case 4:
                SoftwareKeyboardController softwareKeyboardController5 = this.keyboardController;
                if (softwareKeyboardController5 != null) {
                    softwareKeyboardController5.hide();
                }
                return Unit.INSTANCE;
            case 5:
                SoftwareKeyboardController softwareKeyboardController6 = this.keyboardController;
                if (softwareKeyboardController6 != null) {
                    softwareKeyboardController6.hide();
                }
                return Unit.INSTANCE;
            case 6:
                SoftwareKeyboardController softwareKeyboardController7 = this.keyboardController;
                if (softwareKeyboardController7 != null) {
                    softwareKeyboardController7.hide();
                }
                return Unit.INSTANCE;
            case 7:
                SoftwareKeyboardController softwareKeyboardController8 = this.keyboardController;
                if (softwareKeyboardController8 != null) {
                    softwareKeyboardController8.hide();
                }
                return Unit.INSTANCE;
            case 8:
                SoftwareKeyboardController softwareKeyboardController9 = this.keyboardController;
                if (softwareKeyboardController9 != null) {
                    softwareKeyboardController9.hide();
                }
                return Unit.INSTANCE;
            case 9:
                SoftwareKeyboardController softwareKeyboardController10 = this.keyboardController;
                if (softwareKeyboardController10 != null) {
                    softwareKeyboardController10.hide();
                }
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController softwareKeyboardController11 = this.keyboardController;
                if (softwareKeyboardController11 != null) {
                    softwareKeyboardController11.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
