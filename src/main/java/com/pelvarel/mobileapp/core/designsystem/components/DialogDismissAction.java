/*
 * Combines a MutableState and a Function0 into one dismiss action whose behaviour is chosen by
 * variant. Most branches set the state to false and then run the action, but variant 0 does so
 * only while the state is true. Variants 3 and 4 hand both values to checkout dialog helpers. The
 * default branch reads a Camera from the state, deactivates it, and then runs the action.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreenDialogsKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeScanScreenKt;
import com.belritra.datacapture.core.source.Camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final MutableState state;

    /**
     * Both constructors fill the same two fields and differ only in parameter order; the caller
     * supplies the variant.
     */
    public DialogDismissAction(MutableState callbackView, Function0 dismissPaymentErrorState, int i) {
        this.variant = i;
        this.state = callbackView;
        this.action = dismissPaymentErrorState;
    }

    public DialogDismissAction(Function0 cameraState, MutableState barcodeCapture, int i) {
        this.variant = i;
        this.action = cameraState;
        this.state = barcodeCapture;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Branches 1, 2, 5 and 6 are identical: the state is cleared before the action runs, so
        // the action already sees false.
        switch (this.variant) {
            case 0:
                // Only dismiss while the dialog is still showing.
                if ((Boolean) this.state.getValue()) {
                    // The state must hold a non-null Boolean, or the unboxing above throws.
                    // Because the state is cleared first, a repeated call finds false and skips
                    // the action.
                    this.state.setValue(Boolean.FALSE);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                MutableState dismissPaymentErrorState = this.state;
                dismissPaymentErrorState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                MutableState dismissPaymentErrorState2 = this.state;
                dismissPaymentErrorState2.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                return CheckoutScreenDialogsKt.dismissPaymentErrorState(this.state, this.action);
            case 4:
                return CheckoutScreenDialogsKt.dismissPaymentErrorAlert(this.state, this.action);
            case 5:
                MutableState dismissPaymentErrorAlertState = this.state;
                dismissPaymentErrorAlertState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                MutableState verify = this.state;
                verify.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // The state's value is cast to Camera, so for any variant outside 0 to 6 it must
                // hold a Camera rather than a Boolean.
                StoreModeBarcodeScanScreenKt.setCameraActive(false, (Camera) this.state.getValue());
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
