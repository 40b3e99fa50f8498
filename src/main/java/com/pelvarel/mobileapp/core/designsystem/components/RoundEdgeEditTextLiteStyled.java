/*
 * Holds the inputs of one fieldLabel call (text, focus and error states, three float sizes, a
 * color and a line limit) and repeats that call when invoked with a Composer.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoundEdgeEditTextLiteStyled implements Function2 {
    public final String text;
    public final boolean focused;
    public final boolean error;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final long color;
    /**
     * maxLines is not range-checked here; 0 or a negative value is passed to fieldLabel unchanged.
     */
    public final int maxLines;
    public final int changed;

    /**
     * width, height and cornerRadius are three floats in a row, so swapping any two compiles
     * silently; keep fieldLabel's order.
     */
    public RoundEdgeEditTextLiteStyled(String text, boolean focused, boolean error, float width, float height, float cornerRadius, long color, int maxLines, int changed) {
        this.text = text;
        this.focused = focused;
        this.error = error;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.color = color;
        this.maxLines = maxLines;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A stored changed of 0 reaches the helper as 1, since bit 0 is forced on.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long color = this.color;
        int maxLines = this.maxLines;
        RoundEdgeEditTextLiteKt.fieldLabel(this.text, this.focused, this.error, this.width, this.height, this.cornerRadius, color, maxLines, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
