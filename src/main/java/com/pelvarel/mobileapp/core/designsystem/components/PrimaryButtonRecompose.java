/*
 * Calls PrimaryButton again with every argument captured at construction, so the same button can
 * be produced from the stored values. invoke ignores the incoming changed value, ORs 1 into the
 * stored changedBits and runs the result through updateChangedFlags. It then passes flags before
 * the composer and the adjusted bits and defaultBits after it, matching PrimaryButton's parameter
 * order.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonRecompose implements Function2 {
    public final ButtonColors colors;
    /**
     * Changed bits from the original call. They are used only after ORing in 1, so 0 becomes 1 and
     * 4 becomes 5.
     */
    public final int changedBits;
    public final ComposableLambdaImpl content;
    public final Modifier contentModifier;
    /**
     * Forwarded untouched as the last argument, unlike changedBits.
     */
    public final int defaultBits;
    public final boolean enabled;
    /**
     * Passed to PrimaryButton just before the composer, without going through updateChangedFlags.
     */
    public final int flags;
    public final ComposableLambdaImpl leadingContent;
    public final Modifier modifier;
    public final Function0 onClick;
    public final float borderWidth;
    public final Shape shape;
    public final String testTag;
    public final TextStyle textStyle;
    public final String text;

    public PrimaryButtonRecompose(String text, Modifier modifier, Modifier contentModifier, Shape shape, boolean enabled, ButtonColors colors, Function0 onClick, ComposableLambdaImpl leadingContent, ComposableLambdaImpl content, TextStyle textStyle, float borderWidth, String testTag, int flags, int changedBits, int defaultBits) {
        this.text = text;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.content = content;
        this.textStyle = textStyle;
        this.borderWidth = borderWidth;
        this.testTag = testTag;
        this.flags = flags;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int flags = this.flags;
        int defaults = this.defaultBits;
        Modifier modifier = this.modifier;
        Modifier contentModifier = this.contentModifier;
        Shape shape = this.shape;
        boolean enabled = this.enabled;
        ButtonColors colors = this.colors;
        Function0 onClick = this.onClick;
        // The argument order must match PrimaryButton's signature. flags, changed and defaults are
        // all ints, so swapping them still compiles but puts each bit mask in the wrong slot.
        PrimaryButtonKt.PrimaryButton(this.text, modifier, contentModifier, shape, enabled, colors, onClick, this.leadingContent, this.content, this.textStyle, this.borderWidth, this.testTag, flags, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
