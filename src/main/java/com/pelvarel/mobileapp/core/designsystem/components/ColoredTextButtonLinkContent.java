/*
 * Captures every argument of ClickableTextLink, including its click callback, two colour longs and
 * a label. When invoked with a Composer and an Integer, it calls ClickableTextLink again with the
 * same values and a refreshed changed word, then returns Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

public final class ColoredTextButtonLinkContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long colorA;
    public final long colorB;
    public final float alpha;
    public final boolean enabled;
    public final String label;
    public final int changedBits;
    public final int flags;

    public ColoredTextButtonLinkContent(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, long colorA, long colorB, float alpha, boolean enabled, String label, int changed, int changed1) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.colorA = colorA;
        this.colorB = colorB;
        this.alpha = alpha;
        this.enabled = enabled;
        this.label = label;
        this.changedBits = changed;
        this.flags = changed1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.Composer) p1, (Integer) p2);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer p1, Integer p2) {
        // Throws NullPointerException if the Integer is null; its value is not otherwise read.
        p2.getClass();
        // Only changedBits is normalised, with bit 0 set as Compose's force flag; flags goes
        // through exactly as stored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        String label = this.label;
        int flags = this.flags;
        TextButtonLinkKt.ClickableTextLink(text, onClick, modifier, textStyle, colorA, colorB, alpha, enabled, label, p1, changed, flags);
    }
}
