package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that reruns QuantitySelector with the arguments captured at the first call.
 */
public final class FocusedCheckoutCtaLambda implements Function2 {
    public final int $selectedItem;
    public final String $title;
    public final int $qty;
    public final Function1 $onPlus;
    public final FocusRequester $focusRequester;
    public final Function1 $onValueChange;
    public final int $$changed;

    public FocusedCheckoutCtaLambda(int i, String str, int i2, Function1 function1, FocusRequester focusRequester, Function1 function12, int i3) {
        this.$selectedItem = i;
        this.$title = str;
        this.$qty = i2;
        this.$onPlus = function1;
        this.$focusRequester = focusRequester;
        this.$onValueChange = function12;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0, the force bit, is OR'd into the captured flags before updateChangedFlags, so the
        // rerun is not skipped.
        CheckoutCTAKt.QuantitySelector(this.$selectedItem, this.$title, this.$qty, this.$onPlus, this.$focusRequester, this.$onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
