/*
 * Wraps a no-argument callback as a Function0 that runs it and returns Unit.INSTANCE, with the int
 * variant deciding whether an absent callback is tolerated.
 */
package com.pelvarel.mobileapp.universalapplication.features.privacy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyCallbackInvoker implements Function0 {
    public final Function0 callback;
    public final int variant;

    public PrivacyCallbackInvoker(int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variants 1 and 16 take an optional callback.
            case 1:
            case 16:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            // Every other variant, such as 0, calls the callback unconditionally, so the callback
            // must be non-null here.
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
