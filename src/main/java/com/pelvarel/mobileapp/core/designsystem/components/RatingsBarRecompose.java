/*
 * Calls RatingsBar again with the stored rating, label, count, color and modifier. invoke sets the
 * low bit of the stored flags, passes them through updateChangedFlags and forwards defaults
 * unchanged after them.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingsBarRecompose implements Function2 {
    public final int count;
    public final int defaults;
    public final int flags;
    public final String label;
    public final long color;
    public final Modifier modifier;
    public final float rating;

    public RatingsBarRecompose(float rating, String label, int count, long color, Modifier modifier, int flags, int defaults) {
        this.rating = rating;
        this.label = label;
        this.count = count;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, flags 2 becomes 2 | 1 = 3. The value of p2 is not used, only its type is
        // checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int defaults = this.defaults;
        RatingsBarKt.RatingsBar(this.rating, this.label, this.count, this.color, this.modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
