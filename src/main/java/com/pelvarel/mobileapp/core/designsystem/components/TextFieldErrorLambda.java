/*
 * Replays TextFieldErrorKt.TextFieldError with the stored text, focus requester, color and
 * defaults mask, plus the composer passed to invoke. The incoming Integer is only cast-checked,
 * and the changed mask is the stored value with bit 0 set, so 0 becomes 1 and 2 becomes 3.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldErrorLambda implements Function2 {
    public final String text;
    public final FocusRequester focusRequester;
    /**
     * Passed on as a raw long and not interpreted here.
     */
    public final long color;
    public final int changed;
    public final int defaults;

    public TextFieldErrorLambda(String text, FocusRequester focusRequester, long color, int changed, int defaults) {
        this.text = text;
        this.focusRequester = focusRequester;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long color = this.color;
        int defaults = this.defaults;
        TextFieldErrorKt.TextFieldError(this.text, this.focusRequester, color, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
