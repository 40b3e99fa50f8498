/*
 * Wraps a FastAccessScreenCallBacks object as a Kotlin no-argument function, so that one class can
 * act as either of two handlers, chosen by kind.
 */
package com.pelvarel.mobileapp.universalapplication.features.biometrics.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FastAccessCallbackInvoker implements Function0 {
    public final FastAccessScreenCallBacks callbacks;
    /**
     * Picks the callback to run: 0 runs maybeLater, and any other value runs navigateToNextScreen.
     */
    public final int kind;

    public FastAccessCallbackInvoker(FastAccessScreenCallBacks callbacks, int i) {
        this.kind = i;
        this.callbacks = callbacks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callbacks.maybeLater.invoke();
                return Unit.INSTANCE;
            default:
                this.callbacks.navigateToNextScreen.invoke();
                return Unit.INSTANCE;
        }
    }
}
