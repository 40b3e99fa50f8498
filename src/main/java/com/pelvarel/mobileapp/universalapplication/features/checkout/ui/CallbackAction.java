/*
 * Wraps one checkout callback as a no-argument action whose invoke forwards it to one of seven
 * helpers chosen by variant: 0 and 1 are the estimate-delivery click and dismiss, 2 and 3 the
 * sub-item click and info click, 4 and 5 the flx cash click and info click, and any other value
 * the checkout click.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback;

import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    public final int variant;
    public final CheckoutCallback callback;

    public CallbackAction(CheckoutCallback checkoutCallback, int i) {
        this.variant = i;
        this.callback = checkoutCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values above 6 or below 0 all fall to the default, so an out-of-range variant also runs
        // the checkout click.
        switch (this.variant) {
            case 0:
                return BottomEstimateDeliveryViewKt.onEstimateDeliveryClick(this.callback);
            case 1:
                return BottomEstimateDeliveryViewKt.onEstimateDeliveryDismiss(this.callback);
            case 2:
                return CheckOutSubItemViewKt.onSubItemClick(this.callback);
            case 3:
                return CheckOutSubItemViewKt.onSubItemInfoClick(this.callback);
            case 4:
                return CheckoutFlxCashViewKt.onFlxCashClick(this.callback);
            case 5:
                return CheckoutFlxCashViewKt.onFlxCashInfoClick(this.callback);
            default:
                return CheckoutScreenKt.onCheckoutClick(this.callback);
        }
    }
}
