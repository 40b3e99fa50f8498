/*
 * A zero-argument action whose variant picks one of three effects on a stored target. Variant 0
 * resets the bag count on a MainViewModel to 0, variant 1 runs a HorizontalProductCardParams
 * onClick, and any other value hides a software keyboard controller.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.MainViewModelExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BagKeyboardHideAction implements Function0 {
    public final int variant;
    public final Object target;

    public BagKeyboardHideAction(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MainViewModelExtensionKt.setBagCount((MainViewModel) this.target, 0);
                break;
            // Calls the card's own onClick. target must be a HorizontalProductCardParams, or the
            // cast fails.
            case 1:
                ((HorizontalProductCardParams) this.target).onClick.invoke();
                break;
            // Any variant other than 0 or 1 lands here. A null controller is tolerated, and the
            // action then does nothing.
            default:
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.target;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                    break;
                }
                break;
        }
        return unit;
    }
}
