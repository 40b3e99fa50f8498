/*
 * Stores every argument of one RoundEdgeEditText call and repeats that call each time it is
 * invoked with a Composer, with the same text, callbacks and styling. Two change-flag words are
 * refreshed through the Compose runtime helper, and only the first has its lowest bit forced on.
 * The defaults word is passed unchanged. All fields are final and written only in the constructor.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoundEdgeEditTextContent implements Function2 {
    public final String text;
    public final String label;
    public final boolean enabled;
    /**
     * onValueChange, onFocusChange and the Function0 callbacks are only handed on; invoke never
     * calls them itself.
     */
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Modifier modifier;
    public final RoundedCornerShape shape;
    public final Integer leadingIcon;
    public final Integer trailingIcon;
    public final long color;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final String errorMessage;
    public final String placeholder;
    public final KeyboardOptions keyboardOptions;
    public final Function0 onDone;
    public final String helperText;
    public final String contentDescription;
    public final String testTag;
    /**
     * maxLength is a nullable Integer passed through without any range check here, so null, 0 or a
     * negative value reaches RoundEdgeEditText as given.
     */
    public final Integer maxLength;
    public final Function0 onTrailingIconClick;
    public final int changed;
    public final int changed1;
    /**
     * defaults reaches RoundEdgeEditText untouched on every replay, so whatever it encodes stays
     * fixed for the life of this object.
     */
    public final int defaults;

    /**
     * Neighbouring parameters share types, such as onDone and onTrailingIconClick, or helperText,
     * contentDescription and testTag. A swapped argument therefore compiles and misroutes
     * silently, so keep RoundEdgeEditText's exact order.
     */
    public RoundEdgeEditTextContent(String text, String label, boolean enabled, Function1 onValueChange, Function1 onFocusChange, Modifier modifier, RoundedCornerShape shape, Integer leadingIcon, Integer trailingIcon, long color, boolean singleLine, VisualTransformation visualTransformation, String errorMessage, String placeholder, KeyboardOptions keyboardOptions, Function0 onDone, String helperText, String contentDescription, String testTag, Integer maxLength, Function0 onTrailingIconClick, int changed, int changed1, int defaults) {
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.modifier = modifier;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.color = color;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.errorMessage = errorMessage;
        this.placeholder = placeholder;
        this.keyboardOptions = keyboardOptions;
        this.onDone = onDone;
        this.helperText = helperText;
        this.contentDescription = contentDescription;
        this.testTag = testTag;
        this.maxLength = maxLength;
        this.onTrailingIconClick = onTrailingIconClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 forces bit 0 on, so a stored 0 reaches the helper as 1; changed1 is passed
        // as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        RoundedCornerShape shape = this.shape;
        Function0 onTrailingIconClick = this.onTrailingIconClick;
        int defaults = this.defaults;
        // The Composer goes after onTrailingIconClick and before the flag words, in
        // RoundEdgeEditText's parameter order.
        RoundEdgeEditTextKt.RoundEdgeEditText(this.text, this.label, this.enabled, this.onValueChange, this.onFocusChange, this.modifier, shape, this.leadingIcon, this.trailingIcon, this.color, this.singleLine, this.visualTransformation, this.errorMessage, this.placeholder, this.keyboardOptions, this.onDone, this.helperText, this.contentDescription, this.testTag, this.maxLength, onTrailingIconClick, composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
