/*
 * Restart lambda for the custom linear progress indicator. It keeps every argument of one call,
 * including the changed and defaults masks, and on invoke it calls CustomLinearProgressIndicator
 * again with the same values and the Composer it receives. There is no variant, so there is only
 * one path.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for the custom linear progress indicator. */
public final class CustomLinearProgressLambda implements Function2 {
    public final float progress;
    public final Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final RoundedCornerShape shape;
    public final int changed;
    public final int defaults;

    public CustomLinearProgressLambda(float progress, Modifier modifier, long color, long backgroundColor, RoundedCornerShape shape, int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Only changed gets the forced-recompose bit. For example, a stored mask of 0 becomes 1.
        // The defaults mask is passed through unchanged, so parameters that were left at their
        // defaults stay that way.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CustomLinearProgressIndicatorKt.CustomLinearProgressIndicator(this.progress, this.modifier, this.color, this.backgroundColor, this.shape, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
