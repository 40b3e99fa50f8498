/*
 * Turns a payment type and a selection callback into a no-argument handler. Constructor argument
 * order chooses between calling the callback directly and delegating to the place-order section's
 * selection helper.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PlaceOrderSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BagPaymentTypeLambda implements Function0 {
    public final int variant;
    public final PaymentType $paymentType;
    public final Function1 $onSelect;

    /**
     * Type-first order sets variant 1, the delegating path; invoke returns that helper's result
     * instead of Unit.
     */
    public BagPaymentTypeLambda(PaymentType paymentType, Function1 onSelect) {
        this.variant = 1;
        this.$paymentType = paymentType;
        this.$onSelect = onSelect;
    }

    /**
     * Callback-first order sets variant 0, which simply passes the stored type to onSelect.
     */
    public BagPaymentTypeLambda(Function1 onSelect, PaymentType paymentType) {
        this.variant = 0;
        this.$onSelect = onSelect;
        this.$paymentType = paymentType;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$onSelect.invoke(this.$paymentType);
                return Unit.INSTANCE;
            default:
                return PlaceOrderSectionKt.invokePaymentSelection(this.$paymentType, this.$onSelect);
        }
    }
}
