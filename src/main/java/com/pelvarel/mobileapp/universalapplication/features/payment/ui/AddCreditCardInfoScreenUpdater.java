/*
 * Redraws one of three AddCreditCardInfoScreenKt composables from a stored AddPaymentState and
 * AddCreditPaymentCallback when called with a Composer and an Integer. caseIndex 0 draws the
 * content, 1 draws the form, and any other value draws the footer. Each call passes the stored
 * changedFlags with bit 0 set, run through RecomposeScopeImplKt.updateChangedFlags, and the
 * composer it received.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState;
import com.pelvarel.mobileapp.universalapplication.features.payment.callback.AddCreditPaymentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddCreditCardInfoScreenUpdater implements Function2 {
    public final int caseIndex;
    public final AddCreditPaymentCallback callback;
    public final int changedFlags;
    public final AddPaymentState state;

    /**
     * The int parameters are stored crosswise: i becomes changedFlags and i2 becomes caseIndex, so
     * callers must pass the flags before the index.
     */
    public AddCreditCardInfoScreenUpdater(AddPaymentState addPaymentState, AddCreditPaymentCallback addCreditPaymentCallback, int i, int i2) {
        this.caseIndex = i2;
        this.state = addPaymentState;
        this.callback = addCreditPaymentCallback;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // The Integer on the next line is cast and unboxed but then dropped. A null or non-Integer
        // second argument throws, and the stored changedFlags drives the call instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                AddPaymentState addPaymentState = this.state;
                AddCreditPaymentCallback addCreditPaymentCallback = this.callback;
                // OR-ing with 1 sets the lowest flag bit before updateChangedFlags. For example,
                // stored flags 6 become 7, while flags that already have bit 0 set, such as 7,
                // stay 7.
                AddCreditCardInfoScreenKt.AddCreditCardInfoContent(addPaymentState, addCreditPaymentCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AddPaymentState addPaymentState2 = this.state;
                AddCreditPaymentCallback addCreditPaymentCallback2 = this.callback;
                AddCreditCardInfoScreenKt.AddCreditCardInfoForm(addPaymentState2, addCreditPaymentCallback2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                AddPaymentState addPaymentState3 = this.state;
                AddCreditPaymentCallback addCreditPaymentCallback3 = this.callback;
                AddCreditCardInfoScreenKt.AddCreditCardInfoFooter(addPaymentState3, addCreditPaymentCallback3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
