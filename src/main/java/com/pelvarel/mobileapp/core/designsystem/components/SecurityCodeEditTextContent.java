/*
 * Holds every argument of a SecurityCodeEditText call so the Compose runtime can invoke it again
 * with a new Composer. invoke(Object, Object) casts the first argument to Composer and the second
 * to Number. The typed invoke then replays all stored values in the callee's parameter order and
 * returns nothing, leaving the bridge to return Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SecurityCodeEditTextContent implements Function2 {
    /**
     * Fields are declared in a different order from the constructor. What counts is the argument
     * order in invoke, which follows the constructor, so a new parameter must go in at the same
     * position in both places.
     */
    public final RoundedCornerShape $shape;
    public final Function0 $onClick;
    public final KeyboardOptions $keyboardOptions;
    public final String $text;
    public final float $paddingEnd;
    public final String $label;
    /**
     * Colors are held as raw long values and paddings as plain floats; invoke passes both through
     * unchanged.
     */
    public final long $borderColor;
    public final float $paddingTop;
    public final boolean $isError;
    public final String $supportingText;
    public final String $errorText;
    /**
     * A boxed Integer, so it is the only numeric field that can be null; it is forwarded as is.
     */
    public final Integer $maxLength;
    public final long $cursorColor;
    public final long $disabledColor;
    public final Function1 $onTextChange;
    public final int $imeAction;
    public final long $disabledContentColor;
    public final float $paddingStart;
    public final long $backgroundColor;
    public final boolean $enabled;
    public final long $textColor;
    public final Modifier $modifier;
    public final Function1 $onComplete;
    public final long $contentColor;
    public final TextFieldColors colors;

    /**
     * Copies each argument into a final field. The trailing changed int is not stored, so nothing
     * passed there reaches the replay call.
     */
    public SecurityCodeEditTextContent(String text, String label, boolean enabled, Function1 onTextChange, Function1 onComplete, Modifier modifier, Integer maxLength, long textColor, long backgroundColor, long borderColor, long cursorColor, long disabledColor, RoundedCornerShape shape, String supportingText, float paddingStart, float paddingEnd, float paddingTop, String errorText, KeyboardOptions keyboardOptions, boolean isError, int imeAction, Function0 onClick, long contentColor, long disabledContentColor, TextFieldColors colors, int changed) {
        this.$text = text;
        this.$label = label;
        this.$enabled = enabled;
        this.$onTextChange = onTextChange;
        this.$onComplete = onComplete;
        this.$modifier = modifier;
        this.$maxLength = maxLength;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$cursorColor = cursorColor;
        this.$disabledColor = disabledColor;
        this.$shape = shape;
        this.$supportingText = supportingText;
        this.$paddingStart = paddingStart;
        this.$paddingEnd = paddingEnd;
        this.$paddingTop = paddingTop;
        this.$errorText = errorText;
        this.$keyboardOptions = keyboardOptions;
        this.$isError = isError;
        this.$imeAction = imeAction;
        this.$onClick = onClick;
        this.$contentColor = contentColor;
        this.$disabledContentColor = disabledContentColor;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Accepts any boxed Number as the second argument and unboxes it with intValue(). The
        // typed invoke receives that int but does not pass it to SecurityCodeEditText.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // the restart call always uses the same fixed changed flags
        SecurityCodeEditTextKt.SecurityCodeEditText(this.$text, this.$label, this.$enabled, this.$onTextChange, this.$onComplete, this.$modifier, this.$maxLength, this.$textColor, this.$backgroundColor, this.$borderColor, this.$cursorColor, this.$disabledColor, this.$shape, this.$supportingText, this.$paddingStart, this.$paddingEnd, this.$paddingTop, this.$errorText, this.$keyboardOptions, this.$isError, this.$imeAction, this.$onClick, this.$contentColor, this.$disabledContentColor, this.colors, $composer, RecomposeScopeImplKt.updateChangedFlags(199681));
    }
}
