/*
 * Reports a clicked order's number to a one-argument callback. When run with no arguments, it
 * reads the number from the held OrderActivityItem and passes it to onNumberClick as a String.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.ui;

import com.pelvarel.mobileapp.core.data.myorders.model.OrderActivityItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderNumberClickAction implements Function0 {
    public final int variant;
    /**
     * Receives the order number as its only argument, always a non-null String.
     */
    public final Function1 onNumberClick;
    public final OrderActivityItem item;

    public OrderNumberClickAction(Function1 onNumberClick, OrderActivityItem orderActivityItem, int variant) {
        this.variant = variant;
        this.onNumberClick = onNumberClick;
        this.item = orderActivityItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String number = this.item.getNumber();
                // A missing number is replaced with an empty string, so the callback never sees
                // null. A number "A123" is passed as "A123", and null is passed as "".
                String orEmpty = number == null ? "" : number;
                this.onNumberClick.invoke(orEmpty);
                return Unit.INSTANCE;
            default:
                // The default branch repeats the same null-to-empty mapping, so every variant
                // sends the callback the same value.
                String number2 = this.item.getNumber();
                String orEmpty2 = number2 == null ? "" : number2;
                this.onNumberClick.invoke(orEmpty2);
                return Unit.INSTANCE;
        }
    }
}
