/*
 * Captures a text value, two actions and a changed mask so a row can be recomposed when invoke is
 * called with a Composer and an Integer. Variant 0 goes to flxCashRowRecompose and any other value
 * to promoCodeRowRecompose; both take the same arguments in the same order, with the incoming int
 * forwarded unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckoutTextContent implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    /**
     * The last int is the variant; the one before it is the changed mask.
     */
    public CheckoutTextContent(String str, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CheckoutFlxCashViewKt.flxCashRowRecompose(this.text, this.firstAction, this.secondAction, this.changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return CheckoutPromoCodeViewKt.promoCodeRowRecompose(this.text, this.firstAction, this.secondAction, this.changed, composer2, intValue2);
        }
    }
}
