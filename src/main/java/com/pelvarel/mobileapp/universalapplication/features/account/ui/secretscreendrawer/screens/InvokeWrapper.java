/*
 * Turns a stored callback into a no-argument Kotlin function that calls it exactly once and
 * returns Unit. The action code selects a branch, but every branch does the same thing, so any
 * code behaves alike.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper implements Function0 {
    public final int action;
    /**
     * Called once on each invoke. Whatever it returns is discarded.
     */
    public final Function0 callback;

    public InvokeWrapper(int action, Function0 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
