/*
 * Replays either the order summary details or the breakdown composable for one stored
 * OrderSummaryUIObject. It passes the stored changed mask with bit 0 set and normalised by the
 * Compose runtime.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderSummaryLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * The same object feeds both targets. Its contents are read by the composable, not here.
     */
    public final OrderSummaryUIObject $orderSummaryUi;
    public final int $$changed;

    public OrderSummaryLambda(OrderSummaryUIObject orderSummaryUIObject, int i, int variant) {
        this.variant = variant;
        this.$orderSummaryUi = orderSummaryUIObject;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the Integer unboxing run before the switch, so a bad argument
        // fails the same way in both variants.
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                OrderSummaryScreenKt.OrderSummaryDetails(this.$orderSummaryUi, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Every variant other than 0, including negative values, draws the breakdown.
            default:
                OrderSummaryScreenKt.OrderSummaryBreakdown(this.$orderSummaryUi, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
