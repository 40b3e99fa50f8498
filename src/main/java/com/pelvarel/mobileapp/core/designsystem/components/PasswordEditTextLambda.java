/*
 * Captures every argument of one PasswordEditText call, including its changed and defaults masks,
 * so that the call can be replayed later as a Function2. invoke casts the first argument to a
 * Composer, ignores the second, and makes the call again with the stored values.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordEditTextLambda implements Function2 {
    public final String value;
    public final String label;
    public final boolean isVisible;
    public final Function1 onValueChange;
    public final Function1 onVisibilityChange;
    public final Modifier modifier;
    public final Integer leadingIcon;
    public final Integer trailingIcon;
    public final RoundedCornerShape shape;
    public final String errorMessage;
    public final KeyboardOptions keyboardOptions;
    public final Function0 onDone;
    /**
     * On each replay this is ORed with 1 and passed through updateChangedFlags. The field is
     * final, so the stored mask itself is never altered.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument, so each replay passes exactly the bits the caller
     * recorded.
     */
    public final int defaults;

    public PasswordEditTextLambda(String value, String label, boolean isVisible, Function1 onValueChange, Function1 onVisibilityChange, Modifier modifier, Integer leadingIcon, Integer trailingIcon, RoundedCornerShape shape, String errorMessage, KeyboardOptions keyboardOptions, Function0 onDone, int changed, int defaults) {
        this.value = value;
        this.label = label;
        this.isVisible = isVisible;
        this.onValueChange = onValueChange;
        this.onVisibilityChange = onVisibilityChange;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.errorMessage = errorMessage;
        this.keyboardOptions = keyboardOptions;
        this.onDone = onDone;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument order must match PasswordEditText exactly: the twelve stored values, then
        // the Composer, the adjusted changed flags and defaults.
        PasswordEditTextKt.PasswordEditText(this.value, this.label, this.isVisible, this.onValueChange, this.onVisibilityChange, this.modifier, this.leadingIcon, this.trailingIcon, this.shape, this.errorMessage, this.keyboardOptions, this.onDone, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
