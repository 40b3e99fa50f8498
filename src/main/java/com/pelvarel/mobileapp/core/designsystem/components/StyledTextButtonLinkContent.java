/*
 * Holds the arguments of StyledText, the variant with no click callback or label. When invoked
 * with a Composer and an Integer, it replays that call with them and returns Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

public final class StyledTextButtonLinkContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long colorA;
    public final long colorB;
    public final float alpha;
    public final boolean enabled;
    public final int changedBits;

    public StyledTextButtonLinkContent(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, long colorA, long colorB, float alpha, boolean enabled, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.colorA = colorA;
        this.colorB = colorB;
        this.alpha = alpha;
        this.enabled = enabled;
        this.changedBits = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.Composer) p1, (Integer) p2);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer p1, Integer p2) {
        // Throws NullPointerException if the Integer is null; its value is not otherwise read.
        p2.getClass();
        // Sets bit 0 of changedBits before updateChangedFlags normalises it. StyledText takes a
        // single changed word, so no second one is stored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        float alpha = this.alpha;
        boolean enabled = this.enabled;
        TextButtonLinkKt.StyledText(this.text, modifier, textStyle, colorA, colorB, alpha, enabled, p1, changed);
    }
}
