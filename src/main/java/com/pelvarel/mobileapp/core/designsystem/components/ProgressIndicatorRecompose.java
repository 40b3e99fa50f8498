/*
 * Calls ProgressIndicator again with the stored modifier, label, color and progress. invoke always
 * passes updateChangedFlags(1) as the changed bits and the stored flags last.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorRecompose implements Function2 {
    /**
     * Typed as Modifier.Companion, so only the companion object itself can be stored, not a
     * chained modifier.
     */
    public final Modifier.Companion modifier;
    public final int flags;
    public final String label;
    public final long color;
    public final float progress;

    // The fifth argument is accepted but not stored.
    public ProgressIndicatorRecompose(Modifier.Companion modifier, String label, long color, float progress, int changed, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.color = color;
        this.progress = progress;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Depends neither on p2 nor on any constructor value, so the changed bits are the same on
        // every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ProgressIndicatorKt.ProgressIndicator(this.modifier, this.label, this.color, this.progress, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
