/*
 * Calls HorizontalPagerComponentKtKt.PagerIndicators again with the nine values captured at
 * construction and the composer it receives, so the call can be replayed later as a Function2. The
 * incoming Integer is only cast-checked. The changed mask comes from the stored value instead.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HorizontalPagerLambda implements Function2 {
    public final int pageCount;
    public final int initialPage;
    public final int beyondBoundsPageCount;
    public final Modifier modifier;
    public final long spacing;
    public final float startPadding;
    public final float endPadding;
    public final float itemSpacing;
    public final boolean enabled;
    /**
     * This is the changed mask of the original call. Before use, invoke ORs bit 0 into it, so a
     * stored 6 becomes 7 and a stored 7 stays 7.
     */
    public final int changed;

    public HorizontalPagerLambda(int pageCount, int initialPage, int beyondBoundsPageCount, Modifier modifier, long spacing, float startPadding, float endPadding, float itemSpacing, boolean enabled, int i) {
        this.pageCount = pageCount;
        this.initialPage = initialPage;
        this.beyondBoundsPageCount = beyondBoundsPageCount;
        this.modifier = modifier;
        this.spacing = spacing;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.itemSpacing = itemSpacing;
        this.enabled = enabled;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        float itemSpacing = this.itemSpacing;
        boolean enabled = this.enabled;
        HorizontalPagerComponentKtKt.PagerIndicators(this.pageCount, this.initialPage, this.beyondBoundsPageCount, this.modifier, this.spacing, this.startPadding, this.endPadding, itemSpacing, enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
