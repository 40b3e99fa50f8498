/*
 * Function2 that redraws AddCreditCardInfoScreen from a stored AddPaymentState and
 * AddCreditPaymentCallback. It passes along the composer it receives and changed flags computed
 * from the constant 1 rather than from any stored value.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState;
import com.pelvarel.mobileapp.universalapplication.features.payment.callback.AddCreditPaymentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddCreditCardInfoScreenWrapper implements Function2 {
    public final AddCreditPaymentCallback callback;
    public final AddPaymentState state;

    public AddCreditCardInfoScreenWrapper(AddPaymentState addPaymentState, AddCreditPaymentCallback addCreditPaymentCallback, int i) {
        this.state = addPaymentState;
        this.callback = addCreditPaymentCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The getClass call on the next line only checks that the Integer is non-null; a null
        // second argument throws NullPointerException, and its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AddCreditCardInfoScreenKt.AddCreditCardInfoScreen(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
