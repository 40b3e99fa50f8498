/*
 * Captures every argument of one FLAutoSizeText call, so the call can be replayed later as a
 * two-argument function that takes a Composer and an Integer of changed bits. The constructor
 * stores the values, and invoke passes them back to FLAutoSizeText in the same order together with
 * the Composer it receives, then returns Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoSizeTextLambda implements Function2 {
    public final int changedFlags;
    public final long color;
    public final boolean softWrap;
    public final long disabledColor;
    public final FontSizeRange sizeRange;
    public final TextAlign textAlign;
    public final Modifier modifier;
    public final long lineHeight;
    public final int maxLines;
    public final String text;
    public final int overflow;
    public final TextStyle textStyle;

    public AutoSizeTextLambda(String text, FontSizeRange sizeRange, Modifier modifier, long color, long disabledColor, 
                             TextAlign textAlign, long lineHeight, int maxLines, boolean softWrap, int overflow, TextStyle textStyle, int changed, int changedFlags) {
        this.text = text;
        this.sizeRange = sizeRange;
        this.modifier = modifier;
        this.color = color;
        this.disabledColor = disabledColor;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // The changed bits come from a fixed constant run through the Compose runtime's
        // updateChangedFlags, so each replay passes the same value whatever Integer the caller
        // supplies.
        int changed = RecomposeScopeImplKt.updateChangedFlags(100663297);
        // Arguments go back in constructor order, with the Composer and the computed bits placed
        // after textStyle and the stored changedFlags last.
        FLAutoSizeTextKt.FLAutoSizeText(this.text, this.sizeRange, this.modifier, this.color, 
                       this.disabledColor, this.textAlign, this.lineHeight, this.maxLines, 
                       this.softWrap, this.overflow, this.textStyle, composer, changed, this.changedFlags);
        return unit;
    }
}
