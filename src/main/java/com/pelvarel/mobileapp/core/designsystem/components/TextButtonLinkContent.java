/*
 * Captures the text, click callback, modifier, style and alpha of TextButtonLink. When invoked
 * with a Composer and an Integer, it calls TextButtonLink again with them and returns Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

public final class TextButtonLinkContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final float alpha;
    public final int changedBits;
    public final int flags;

    public TextButtonLinkContent(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, float alpha, int changed, int changed1) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.alpha = alpha;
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
        // Bit 0, the force flag, is set on changedBits before normalising; flags keeps its stored
        // value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        float alpha = this.alpha;
        int flags = this.flags;
        TextButtonLinkKt.TextButtonLink(this.text, onClick, modifier, textStyle, alpha, p1, changed, flags);
    }
}
