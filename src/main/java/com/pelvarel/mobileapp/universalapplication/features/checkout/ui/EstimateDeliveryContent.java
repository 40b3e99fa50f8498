/*
 * Holds an estimate-delivery state and a changed mask, and on invoke with a Composer and an
 * Integer recomposes either the estimate-delivery section, for variant 0, or its details, for any
 * other value. Both targets get the stored state, the stored mask and the incoming int in the same
 * order.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import androidx.compose.runtime.Composer;

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState;

import kotlin.jvm.functions.Function2;

public final class EstimateDeliveryContent implements Function2 {
    public final int variant;
    public final EstimateDeliveryState state;
    public final int changed;

    /**
     * The last int is the variant and the middle one the changed mask.
     */
    public EstimateDeliveryContent(EstimateDeliveryState estimateDeliveryState, int i, int i2) {
        this.variant = i2;
        this.state = estimateDeliveryState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CheckoutScreenKt.estimateDeliverySectionRecompose(this.state, this.changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return CheckoutScreenKt.estimateDeliveryDetailsRecompose(this.state, this.changed, composer2, intValue2);
        }
    }
}
