/*
 * Replays a placeholderText call with the stored text, error state, two colors and enabled flag
 * each time it is invoked with a Composer.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoundEdgeEditTextLiteSimple implements Function2 {
    public final String text;
    public final boolean isError;
    public final long textColor;
    public final long backgroundColor;
    public final boolean enabled;

    // changed is not stored; invoke() always passes fixed flags
    public RoundEdgeEditTextLiteSimple(String text, boolean isError, long textColor, long backgroundColor, boolean enabled, int changed) {
        this.text = text;
        this.isError = isError;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The helper always gets the constant 1, so every replay sends the same flag word no
        // matter what was passed to the constructor.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        long backgroundColor = this.backgroundColor;
        boolean enabled = this.enabled;
        // textColor and backgroundColor are both long and adjacent, so their order must follow
        // placeholderText's signature.
        RoundEdgeEditTextLiteKt.placeholderText(this.text, this.isError, this.textColor, backgroundColor, enabled, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
