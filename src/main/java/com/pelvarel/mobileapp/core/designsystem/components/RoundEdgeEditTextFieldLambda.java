/*
 * Holds the full argument set of one RoundEdgeEditTextLite call, including four words of changed
 * bits and two words of default bits, so the text field can be composed again through a
 * two-argument function of a Composer and an Integer. The constructor copies each parameter into
 * the final field of the same name. invoke replays the call from those fields in constructor
 * order, putting the Composer right after trailingText and the refreshed flag words after it. Only
 * the first changed word has its lowest bit forced on, the other three go through
 * updateChangedFlags as stored, and the two default words pass through untouched.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoundEdgeEditTextFieldLambda implements Function2 {
    public final float borderWidth;
    public final TextFieldColors colors;
    public final boolean enabled;
    public final long errorColor;
    public final String errorText;
    public final float fontSize;
    public final long labelColor;
    /**
     * This is one of four changed-flag words, and changedFlags through changedFlags3 fill the four
     * changed slots of the call in that order. Each word is run through updateChangedFlags on
     * every invoke instead of being forwarded raw.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    /**
     * This flag is a boxed Boolean, unlike enabled, readOnly and the other flags, so it can be
     * null and is forwarded as it is.
     */
    public final Boolean isError;
    public final String label;
    public final float horizontalPadding;
    public final long backgroundColor;
    public final String helperText;
    public final String prefix;
    public final long borderColor;
    public final long cursorColor;
    public final String value;
    public final VisualTransformation visualTransformation;
    public final SoftwareKeyboardController keyboardController;
    /**
     * The callbacks are stored as given and handed over to RoundEdgeEditTextLite; this class never
     * calls them itself.
     */
    public final Function0 onClick;
    /**
     * These default-argument masks, defaultFlags and defaultFlags1, are forwarded as the final two
     * arguments without any change.
     */
    public final int defaultFlags;
    public final int defaultFlags1;
    public final Modifier modifier;
    public final float verticalPadding;
    public final int maxLines;
    public final boolean singleLine;
    public final boolean readOnly;
    public final long iconTint;
    public final long placeholderColor;
    public final String supportingText;
    public final Function1 onValueChange;
    public final Function1 onSubmit;
    /**
     * The line limits are nullable Integer values that are stored without unboxing, so a null
     * reaches RoundEdgeEditTextLite unchanged.
     */
    public final Integer minLines;
    public final RoundedCornerShape shape;
    public final Integer maxLength;
    public final String contentDescription;
    public final KeyboardOptions keyboardOptions;
    public final boolean showClearButton;
    public final long textColor;
    public final long focusedColor2;
    public final String trailingText;

    /**
     * The parameter order matches the RoundEdgeEditTextLite argument list, and invoke relies on
     * that order. Adding or moving a parameter therefore means changing this signature, its field
     * assignment and the forwarded call together, or values of the same type, such as the many
     * long colors, silently land in the wrong slot.
     */
    public RoundEdgeEditTextFieldLambda(String value, String label, boolean enabled, Function1 onValueChange, Function1 onSubmit, Modifier modifier, long textColor, long placeholderColor, long labelColor, long borderColor, long errorColor, long cursorColor, TextFieldColors colors, long backgroundColor, RoundedCornerShape shape, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, String supportingText, String errorText, Integer maxLength, String prefix, Integer minLines, SoftwareKeyboardController keyboardController, float horizontalPadding, float verticalPadding, float borderWidth, int maxLines, Function0 onClick, long iconTint, boolean readOnly, float fontSize, String contentDescription, Boolean isError, long focusedColor2, boolean showClearButton, String helperText, String trailingText, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int defaultFlags, int defaultFlags1) {
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.textColor = textColor;
        this.placeholderColor = placeholderColor;
        this.labelColor = labelColor;
        this.borderColor = borderColor;
        this.errorColor = errorColor;
        this.cursorColor = cursorColor;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.supportingText = supportingText;
        this.errorText = errorText;
        this.maxLength = maxLength;
        this.prefix = prefix;
        this.minLines = minLines;
        this.keyboardController = keyboardController;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.borderWidth = borderWidth;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.iconTint = iconTint;
        this.readOnly = readOnly;
        this.fontSize = fontSize;
        this.contentDescription = contentDescription;
        this.isError = isError;
        this.focusedColor2 = focusedColor2;
        this.showClearButton = showClearButton;
        this.helperText = helperText;
        this.trailingText = trailingText;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.defaultFlags = defaultFlags;
        this.defaultFlags1 = defaultFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // OR-ing with 1 sets bit 0 of the first word only. For example, a stored 0x10 becomes 0x11
        // before updateChangedFlags, while the next three words keep whatever low bit they were
        // stored with.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
        // The Composer follows trailingText and comes before the four refreshed changed words.
        // Then come defaultFlags and defaultFlags1, which skip updateChangedFlags entirely.
        RoundEdgeEditTextLiteKt.RoundEdgeEditTextLite(this.value, this.label, this.enabled, this.onValueChange, this.onSubmit, this.modifier, this.textColor, this.placeholderColor, this.labelColor, this.borderColor, this.errorColor, this.cursorColor, this.colors, this.backgroundColor, this.shape, this.singleLine, this.visualTransformation, this.keyboardOptions, this.supportingText, this.errorText, this.maxLength, this.prefix, this.minLines, this.keyboardController, this.horizontalPadding, this.verticalPadding, this.borderWidth, this.maxLines, this.onClick, this.iconTint, this.readOnly, this.fontSize, this.contentDescription, this.isError, this.focusedColor2, this.showClearButton, this.helperText, this.trailingText, composer, changed, changed2, changed3, changed4, this.defaultFlags, this.defaultFlags1);
        return unit;
    }
}
