/*
 * Holds a row scope, a text value and a changed mask so that a label can be recomposed later
 * through invoke, which receives a Composer and an Integer. The variant picks the target: 0 goes
 * to the billing-address label, and every other value goes to the shipping-address label.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BillingAddressTextScopeBlock implements Function2 {
    public final int variant;
    public final RowScope scope;
    public final String text;
    public final int changed;

    /**
     * Constructor argument order differs from field order: the last int is the variant and the one
     * before it is the changed mask.
     */
    public BillingAddressTextScopeBlock(RowScope rowScope, String str, int i, int i2) {
        this.variant = i2;
        this.scope = rowScope;
        this.text = str;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BillingAddressViewKt.billingAddressLabelRecompose(this.scope, this.text, this.changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ShippingAddressViewKt.shippingAddressLabelRecompose(this.scope, this.text, this.changed, composer2, intValue2);
        }
    }
}
