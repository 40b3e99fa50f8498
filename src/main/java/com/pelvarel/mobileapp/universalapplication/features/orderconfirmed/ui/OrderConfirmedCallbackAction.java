/*
 * Wraps one of two order-confirmed screen callbacks as a no-argument Kotlin function, choosing
 * which one by an index fixed at construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui;

import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedScreenCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderConfirmedCallbackAction implements Function0 {

    public final int callbackIndex;
    public final OrderConfirmedScreenCallbacks callbacks;

    public OrderConfirmedCallbackAction(OrderConfirmedScreenCallbacks callbacks, int callbackIndex) {
        this.callbackIndex = callbackIndex;

        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Index 0 runs onClose, and every other value, negatives included, runs backToShop. A null
        // callbacks holder or a null function skips the call without error.
        switch (this.callbackIndex) {
            case 0:
                if (callbacks != null) {
                    Function0 onClose = callbacks.getOnClose();
                    if (onClose != null) {
                        onClose.invoke();
                    }
                }
                break;
            default:
                if (callbacks != null) {
                    Function0 backToShop = callbacks.getBackToShop();
                    if (backToShop != null) {
                        backToShop.invoke();
                    }
                }
                break;
        }

        // Returns Unit so the object meets Function0's contract of a result that carries no value.
        return Unit.INSTANCE;
    }
}
