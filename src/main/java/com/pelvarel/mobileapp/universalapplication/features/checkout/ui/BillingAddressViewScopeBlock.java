/*
 * Captures a bag response, a navigation callback, two flags, an action and a changed mask, then
 * replays them into a recompose function when invoke receives a Composer and an Integer. Variant 0
 * targets billingAddressViewRecompose and any other value targets shippingAddressViewRecompose, so
 * both views share one captured shape.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import androidx.compose.runtime.Composer;

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BillingAddressViewScopeBlock implements Function2 {
    public final int variant;
    public final UpdateBagResponse response;
    public final CheckoutNavigationCallback navigationCallback;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function0 action;
    public final int changed;

    /**
     * The final int is the variant and the one before it is the changed mask; swapping them would
     * route to the wrong view or pass a wrong mask.
     */
    public BillingAddressViewScopeBlock(UpdateBagResponse updateBagResponse, CheckoutNavigationCallback checkoutNavigationCallback, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.response = updateBagResponse;
        this.navigationCallback = checkoutNavigationCallback;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        if (i == 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // All six captured values and the incoming int are passed on unchanged; unboxing
            // throws if the second argument is null or not an Integer.
            return BillingAddressViewKt.billingAddressViewRecompose(this.response, this.navigationCallback, this.primaryFlag, this.secondaryFlag, this.action, this.changed, composer, intValue);
        }
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        return ShippingAddressViewKt.shippingAddressViewRecompose(this.response, this.navigationCallback, this.primaryFlag, this.secondaryFlag, this.action, this.changed, composer2, intValue2);
    }
}
