/*
 * Re-runs one of two order-details Compose sections for a given state: variant 0 draws the billing
 * address section, and any other value draws the order summary.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailsStateContent implements Function2 {

    public final int variant;
    public final OrderDetailsState state;
    /**
     * Change flags captured at construction; they stand in for the changed value passed to invoke.
     */
    public final int changedBits;

    public OrderDetailsStateContent(OrderDetailsState state, int changedBits, int variant) {
        this.variant = variant;

        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        switch (variant) {
            case 0:
                // OR-ing 1 sets the lowest bit before updateChangedFlags; for example, a
                // changedBits of 4 becomes 5.
                OrderDetailsScreenKt.BillingAddressSection(state, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            default:
                StorePickupOrderDetailsKt.OrderSummary(state, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
        }

        return Unit.INSTANCE;
    }
}
