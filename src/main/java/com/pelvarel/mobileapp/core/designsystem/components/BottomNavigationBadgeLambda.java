/*
 * Captures two colour longs, a Painter and two strings for BottomNavigationBadge. When invoked
 * with a Composer and an Integer, it calls that composable again with the same values and returns
 * Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationBadgeLambda implements Function2 {
    public final long firstColor;
    public final long secondColor;
    public final Painter painter;
    public final String firstText;
    public final String secondText;
    public final int changed;

    public BottomNavigationBadgeLambda(long j, long j2, Painter painter, String str, String str2, int changed) {
        this.firstColor = j;
        this.secondColor = j2;
        this.painter = painter;
        this.firstText = str;
        this.secondText = str2;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed value is ORed with 1 before updateChangedFlags, so the flags given at
        // creation carry into this call.
        BottomNavigationBadgeKt.BottomNavigationBadge(this.firstColor, this.secondColor, this.painter, this.firstText, this.secondText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
