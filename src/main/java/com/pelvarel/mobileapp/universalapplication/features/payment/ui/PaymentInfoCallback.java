/*
 * A no-argument callback that sends the cvc of the captured PaymentInfoState to onValueChange,
 * using an empty string for null. Both switch branches run the same code, so the id passed in does
 * not change the result.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentInfoCallback implements Function0 {
    public final int $lambdaId;
    public final Function1 $onValueChange;
    public final PaymentInfoState $state;

    public PaymentInfoCallback(Function1 function1, PaymentInfoState paymentInfoState, int i) {
        this.$lambdaId = i;
        this.$onValueChange = function1;
        this.$state = paymentInfoState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$lambdaId) {
            case 0:
                // cvc is read each time invoke runs, not at construction, so the value sent is
                // whatever the state object holds at that moment.
                String str = this.$state.cvc;
                if (str == null) {
                    str = "";
                }
                this.$onValueChange.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = this.$state.cvc;
                if (str2 == null) {
                    str2 = "";
                }
                this.$onValueChange.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}
