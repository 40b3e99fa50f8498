/*
 * Replays OrderSummaryMessage with a stored message and two flags. It passes a new Composer and
 * the stored changed mask with bit 0 set and normalised.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderSummaryTextLambda implements Function2 {
    public final String $message;
    public final boolean $requiresAction;
    public final boolean $requiresDb;
    public final int $$changed;

    /**
     * The int comes first among the parameters but is stored as the changed mask, not as message
     * data.
     */
    public OrderSummaryTextLambda(int i, String str, boolean z, boolean z2) {
        this.$message = str;
        this.$requiresAction = z;
        this.$requiresDb = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The unboxing above only forces a type check, so a null or non-Integer obj2 throws before
        // the message is drawn.
        OrderSummaryScreenKt.OrderSummaryMessage(this.$message, this.$requiresAction, this.$requiresDb, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
