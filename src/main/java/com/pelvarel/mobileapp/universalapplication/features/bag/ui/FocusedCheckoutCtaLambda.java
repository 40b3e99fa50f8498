/*
 * Replays CheckoutCTAKt.QuantitySelector with a new Composer. It passes the stored values in field
 * order, followed by the stored changed mask with bit 0 set and normalised by the Compose runtime.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusedCheckoutCtaLambda implements Function2 {
    public final int selectedItem;
    public final String title;
    public final int qty;
    public final Function1 onPlus;
    public final FocusRequester focusRequester;
    public final Function1 onValueChange;
    /**
     * Changed mask from the original call. The int given to invoke does not replace it.
     */
    public final int changed;

    public FocusedCheckoutCtaLambda(int selectedItem, String title, int qty, Function1 onPlus, FocusRequester focusRequester, Function1 onValueChange, int changed) {
        this.selectedItem = selectedItem;
        this.title = title;
        this.qty = qty;
        this.onPlus = onPlus;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    /**
     * changedArg must be a non-null Integer, or the cast or getClass call throws before
     * QuantitySelector runs. On success this returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        CheckoutCTAKt.QuantitySelector(this.selectedItem, this.title, this.qty, this.onPlus, this.focusRequester, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
