/*
 * Re-runs the bag items section with five values captured at construction, passing them in the
 * same order on every call.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BagItemsLambda implements Function2 {
    public final boolean $showHeader;
    public final boolean $isEnabled;
    public final Function0 $onClick;
    public final List $items;
    public final boolean $isLoading;

    /**
     * Only the five content values are stored. The trailing flags argument is not kept, and invoke
     * builds its mask from the constant 1 instead.
     */
    public BagItemsLambda(boolean showHeader, boolean isEnabled, Function0 onClick, List items, boolean isLoading, int flags) {
        this.$showHeader = showHeader;
        this.$isEnabled = isEnabled;
        this.$onClick = onClick;
        this.$items = items;
        this.$isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        boolean showHeader = this.$showHeader;
        boolean isEnabled = this.$isEnabled;
        Function0 onClick = this.$onClick;
        List items = this.$items;
        boolean isLoading = this.$isLoading;
        // The order showHeader, isEnabled, onClick, items, isLoading must match the section's
        // parameters. Swapping the two adjacent booleans would still compile.
        BagWithItemScreenKt.BagItemsSection(showHeader, isEnabled, onClick, items, isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
