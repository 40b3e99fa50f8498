/*
 * Function1 that hides the software keyboard through a stored SoftwareKeyboardController when
 * invoked with a tap position. All three caseIndex branches do the same thing, so the index does
 * not change behavior. A null controller makes every call a no-op that returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardHideOnTap implements Function1 {
    public final int caseIndex;
    public final SoftwareKeyboardController controller;

    public KeyboardHideOnTap(SoftwareKeyboardController controller, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object tapPosition) {
        // The argument is cast to Offset but never read; a non-Offset argument throws
        // ClassCastException before any branch runs.
        Offset offset = (Offset) tapPosition;
        switch (this.caseIndex) {
            case 0:
                SoftwareKeyboardController softwareKeyboardController2 = this.controller;
                // Without a controller, the branch skips hide and still returns Unit.
                if (softwareKeyboardController2 != null) {
                    softwareKeyboardController2.hide();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                SoftwareKeyboardController softwareKeyboardController3 = this.controller;
                if (softwareKeyboardController3 != null) {
                    softwareKeyboardController3.hide();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController softwareKeyboardController4 = this.controller;
                if (softwareKeyboardController4 != null) {
                    softwareKeyboardController4.hide();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
