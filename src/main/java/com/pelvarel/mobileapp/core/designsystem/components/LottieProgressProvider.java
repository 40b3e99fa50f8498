/*
 * Supplies a value from a LottieAnimatable on demand. Kind 0 returns its current value converted
 * to a Float, and any other kind returns animatable.v() unchanged.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import com.airbnb.lottie.compose.LottieAnimatable;

import kotlin.jvm.functions.Function0;

public final class LottieProgressProvider implements Function0 {
    public final int kind;
    public final LottieAnimatable animatable;

    public LottieProgressProvider(LottieAnimatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getValue() must yield a Number; anything else throws ClassCastException.
                return Float.valueOf(((Number) this.animatable.getValue()).floatValue());
            default:
                return this.animatable.v();
        }
    }
}
