/*
 * Keeps the arguments of one RoundEdgeEditTextLiteKt.leadingIcon call and replays it with a
 * Composer, forcing the low bit of the stored change word and passing the defaults word through
 * unchanged.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoundEdgeEditTextLiteContent implements Function2 {
    /**
     * icon is a nullable Integer and reaches leadingIcon as given.
     */
    public final Integer icon;
    public final String text;
    public final String contentDescription;
    public final boolean enabled;
    public final long tint;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public RoundEdgeEditTextLiteContent(Integer icon, String text, String contentDescription, boolean enabled, long tint, Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.text = text;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // With a stored changed of 4, the helper receives 5: bit 0 is set and every other bit is
        // kept.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0<Unit> function0 = this.onClick;
        int defaults = this.defaults;
        // onClick is only forwarded; invoke does not call it.
        RoundEdgeEditTextLiteKt.leadingIcon(this.icon, this.text, this.contentDescription, this.enabled, this.tint, function0, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
