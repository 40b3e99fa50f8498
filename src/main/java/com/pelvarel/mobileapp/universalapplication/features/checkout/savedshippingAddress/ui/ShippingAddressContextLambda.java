/*
 * Holds the inputs of an address click and, when invoked, calls onAddAddressClick for kind 0 or
 * onEmptyAddClick for any other kind, returning that helper's result. Both helpers get number,
 * both flags, the callback, the action and the Android Context in that fixed order.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShippingAddressContextLambda implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final Context context;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int number;
    public final Function0 action;
    public final Function1 callback;

    /**
     * Kind is not checked, so any value other than 0 runs onEmptyAddClick; the argument order here
     * matches the order both helpers receive.
     */
    public ShippingAddressContextLambda(int number, boolean firstFlag, boolean secondFlag, Function1 callback, Function0 action, Context context, int kind) {
        this.kind = kind;
        this.number = number;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.action = action;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function1 callback = this.callback;
        Function0 action = this.action;
        Context context = this.context;
        int number = this.number;
        // The locals are read once from the final fields, so both branches see the same values
        // they were built with.
        boolean secondFlag = this.secondFlag;
        boolean firstFlag = this.firstFlag;
        switch (kind) {
            case 0:
                return SavedShippingAddressBodyKt.onAddAddressClick(number, firstFlag, secondFlag, callback, action, context);
            default:
                return SavedShippingAddressBodyKt.onEmptyAddClick(number, firstFlag, secondFlag, callback, action, context);
        }
    }
}
