/*
 * Captures the arguments of one dateOfBirthSpinner call and replays it whenever it is invoked with
 * a Composer, refreshing the two stored change-flag words and passing a fixed 0 as the final int.
 * Fields are written once in the constructor and only read afterwards.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateOfBirthSpinnerContent implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final long textColor;
    public final long labelColor;
    public final long borderColor;
    public final long backgroundColor;
    public final TextFieldColors colors;
    public final RoundedCornerShape shape;
    public final long iconTint;
    public final String placeholder;
    /**
     * leadingIcon and trailingIcon are nullable Integers handed on as given; invoke does not check
     * them.
     */
    public final Integer leadingIcon;
    public final Integer trailingIcon;
    public final String errorMessage;
    public final boolean enabled;
    public final String testTag;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;

    /**
     * textColor, labelColor, borderColor, backgroundColor and iconTint are all long, so swapping
     * two of them compiles yet colors the wrong part; the order has to follow dateOfBirthSpinner.
     */
    public DateOfBirthSpinnerContent(String label, String value, Modifier modifier, long textColor, long labelColor, long borderColor, long backgroundColor, TextFieldColors colors, RoundedCornerShape shape, long iconTint, String placeholder, Integer leadingIcon, Integer trailingIcon, String errorMessage, boolean enabled, String testTag, Function0 onClick, int changed, int changed1) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.textColor = textColor;
        this.labelColor = labelColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.colors = colors;
        this.shape = shape;
        this.iconTint = iconTint;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.errorMessage = errorMessage;
        this.enabled = enabled;
        this.testTag = testTag;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changed gets bit 0 forced on before the helper; for instance, a stored 2 becomes 3.
        // changed1 goes through the helper as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        String value = this.value;
        TextFieldColors colors = this.colors;
        RoundedCornerShape shape = this.shape;
        String testTag = this.testTag;
        Function0 onClick = this.onClick;
        // The last int is a constant 0 rather than a stored word; unlike the text field and dialog
        // holders, this class keeps no defaults field to pass.
        DateOfBirthSpinnerComponentKt.dateOfBirthSpinner(this.label, value, this.modifier, this.textColor, this.labelColor, this.borderColor, this.backgroundColor, colors, shape, this.iconTint, this.placeholder, this.leadingIcon, this.trailingIcon, this.errorMessage, this.enabled, testTag, onClick, composer, updatedChanged, updatedChanged1, 0);
        return Unit.INSTANCE;
    }
}
