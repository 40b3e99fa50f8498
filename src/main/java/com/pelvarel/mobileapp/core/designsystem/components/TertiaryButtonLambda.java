/*
 * Replays a TertiaryButton call with its captured text, modifier, style, state flags, click
 * handler, content, height and two colors, so the Compose runtime can restart the button on a new
 * Composer.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TertiaryButtonLambda implements Function2 {

    public TertiaryButtonLambda(String text, Modifier modifier, TextStyle textStyle, boolean enabled, boolean loading, boolean fullwidth, Function0 onClick, ComposableLambdaImpl content, float height, long colorA, long colorB, int flagsA, int flagsB) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.loading = loading;
        this.fullwidth = fullwidth;
        this.onClick = onClick;
        this.content = content;
        this.height = height;
        this.colorA = colorA;
        this.colorB = colorB;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
    public final String text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final boolean enabled, loading;
    public final boolean fullwidth;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final float height;
    public final long colorA, colorB;
    /**
     * flagsA holds the changed mask and flagsB the defaults mask. Only flagsA is rewritten before
     * the call; flagsB goes through untouched.
     */
    public final int flagsA, flagsB;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxes p2 as Integer, so a null second argument throws a NullPointerException and a
        // non-Integer one throws a ClassCastException.
        return invoke((Composer) p1, ((Integer) p2).intValue());
    }

    public final Object invoke(Composer composer, int i) {
        int updateChangedFlags = flagsA;
        // Sets the lowest bit before mapping; for flagsA = 0x30 the call receives
        // updateChangedFlags(0x31).
        int nRecompositions = RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1);

        // The int i received by this method is not passed on; flagsB is the last argument, as the
        // defaults mask.
        TertiaryButtonKt.TertiaryButton(text, modifier, textStyle, enabled, loading, fullwidth, onClick, content, height, colorA, colorB, composer, nRecompositions, flagsB);
        return Unit.INSTANCE;
    }

}
