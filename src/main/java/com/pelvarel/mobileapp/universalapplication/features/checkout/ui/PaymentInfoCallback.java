/*
 * Wraps a PaymentInfoViewModel in a single-argument callback and returns the helper's result. For
 * variant 0 it forwards a String to setPaymentInfoValue, and for every other variant it unboxes a
 * Boolean and forwards it to setPaymentInfoFlag.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel;

import kotlin.jvm.functions.Function1;

public final class PaymentInfoCallback implements Function1 {
    public final int variant;
    public final PaymentInfoViewModel viewModel;

    public PaymentInfoCallback(PaymentInfoViewModel paymentInfoViewModel, int i) {
        this.variant = i;
        this.viewModel = paymentInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                return CheckoutScreenKt.setPaymentInfoValue(this.viewModel, str);
            // A null argument fails here while being unboxed.
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return CheckoutScreenKt.setPaymentInfoFlag(this.viewModel, booleanValue);
        }
    }
}
