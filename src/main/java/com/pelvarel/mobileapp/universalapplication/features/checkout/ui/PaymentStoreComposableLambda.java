/*
 * Captures arguments for one of two composables and calls it later through Function2 with a
 * Composer and a boxed Integer. Each constructor fixes the variant: the one taking an Integer and
 * Strings sets 0 for the payment mode view, and the one taking a NavController and a Store sets 1
 * for the product store component. Both shapes share the same fields, so second, third and fourth
 * change type with the variant, and invoke casts them back to match.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.database.entity.Store;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductStoreComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentStoreComposableLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final String text;
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;
    /**
     * The defaults mask is passed through unchanged in both variants.
     */
    public final int defaults;
    public final Object fourth;

    public PaymentStoreComposableLambda(Integer first, String text, String second, String third, boolean firstFlag, boolean secondFlag, String fourth, int changed, int defaults) {
        this.variant = 0;
        this.first = first;
        this.text = text;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    public PaymentStoreComposableLambda(NavController navController, String text, Store store, boolean firstFlag, boolean secondFlag, Function2 composable, Function1 callback, int changed, int defaults) {
        this.variant = 1;
        this.first = navController;
        this.text = text;
        this.second = store;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = composable;
        this.fourth = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = this.changed;
                // Forwards the incoming Integer and the raw mask, leaving any adjustment of the
                // flags to the callee, and returns the callee's result.
                return PaymentSectionKt.paymentModeViewLambda((Integer) this.first, this.text, (String) this.second, (String) this.third, this.firstFlag, this.secondFlag, (String) this.fourth, i, this.defaults, composer, intValue);
            // Any variant other than 0 lands here, and only the second constructor produces such a
            // value.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Discards the incoming Integer, sets the low bit of the stored mask before
                // calling updateChangedFlags, and passes defaults last. The result is always Unit.
                ProductStoreComponentKt.ProductStoreComponent((NavController) this.first, this.text, (Store) this.second, this.firstFlag, this.secondFlag, (Function2) this.third, (Function1) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
