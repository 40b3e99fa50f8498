/*
 * Re-runs a composable that takes a single boolean: variant 0 the bag visibility content, any
 * other value the saved shoe sizes content. Each call passes updateChangedFlags over the stored
 * flags with bit 1 set.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.SaveShoeSizesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BagVisibilityLambda implements Function2 {
    public final int variant;
    public final boolean $visible;
    public final int changedFlags;

    /**
     * The order is flags, then variant, then the boolean, so swapping the two adjacent ints would
     * still compile.
     */
    public BagVisibilityLambda(int changedFlags, int variant, boolean visible) {
        this.variant = variant;
        this.$visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        switch (this.variant) {
            case 0:
                // A stored changedFlags of 0 reaches updateChangedFlags as 1, and a stored 2
                // reaches it as 3.
                BagWithItemScreenKt.BagVisibilityContent(this.$visible, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                SaveShoeSizesScreenKt.SaveShoeSizesContent(this.$visible, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
