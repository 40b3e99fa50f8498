/*
 * Restarts either SpinnerComponentKt.TrailingIcon or CheckoutCTAKt.LabeledValue with the stored
 * number, text and payload. Each constructor fixes id, 0 for the spinner icon and 1 for the
 * labeled value, and invoke picks the branch from it.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.bag.ui.CheckoutCTAKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpinnerOrCheckoutLambda implements Function2 {
    public final int id;
    public final int number;
    public final String text;
    /**
     * A Function0 for id 0 and a Pair for id 1, matching what each constructor accepts.
     */
    public final Object payload;
    public final int changed;
    public final int defaults;

    public SpinnerOrCheckoutLambda(int number, String text, Function0 payload, int changed, int defaults) {
        this.id = 0;
        this.number = number;
        this.text = text;
        this.payload = payload;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SpinnerOrCheckoutLambda(String text, Pair payload, int number, int changed, int defaults) {
        this.id = 1;
        this.text = text;
        this.payload = payload;
        this.number = number;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.id) {
            case 0:
                // Both branches pass updateChangedFlags(changed | 1) and the defaults mask
                // unchanged; with changed = 2 the call receives updateChangedFlags(3).
                SpinnerComponentKt.TrailingIcon(this.number, this.text, (Function0) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Only id 1 reaches here, since the two constructors set no other id.
            default:
                CheckoutCTAKt.LabeledValue(this.text, (Pair) this.payload, this.number, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
