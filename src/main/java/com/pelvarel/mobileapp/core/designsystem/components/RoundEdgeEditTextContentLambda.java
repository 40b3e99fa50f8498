/*
 * Acts as a composable content function that draws RoundEdgeEditTextLiteKt.placeholderText from a
 * stored text value, an enabled flag, two colors and a Boolean held in a MutableState. invoke
 * takes the Composer and the changed bits and asks the composer whether to run. It then either
 * emits the placeholder or calls J on the composer, and returns Unit in both cases.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoundEdgeEditTextContentLambda implements Function2 {
    public final int kind;
    public final long primaryColor;
    public final long secondaryColor;
    public final String value;
    /**
     * This state must hold a Boolean, because its value is cast and unboxed on each invoke. A null
     * value therefore throws, and so does a value of any other type.
     */
    public final MutableState stateHolder;
    public final boolean enabled;

    public RoundEdgeEditTextContentLambda(String value, boolean enabled, long primaryColor, long secondaryColor, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.value = value;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.stateHolder = stateHolder;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Skips the content when the composer reports nothing changed
                if (composer.t(flags & 1, (flags & 3) != 2)) {
                    // The state is read inside this composable call, so each run draws with the
                    // value the state holds at that moment. The trailing 0 is passed as the
                    // callee's changed bits.
                    RoundEdgeEditTextLiteKt.placeholderText(this.value, this.enabled, this.primaryColor, this.secondaryColor, ((Boolean) this.stateHolder.getValue()).booleanValue(), composer, 0);
                    break;
                } else {
                    composer.J();
                    break;
                }
            default:
                if (composer.t(flags & 1, (flags & 3) != 2)) {
                    RoundEdgeEditTextLiteKt.placeholderText(this.value, this.enabled, this.primaryColor, this.secondaryColor, ((Boolean) this.stateHolder.getValue()).booleanValue(), composer, 0);
                    break;
                } else {
                    composer.J();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
