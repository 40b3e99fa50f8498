/*
 * Binds a single-argument callback to a captured string and runs it as a Function0 that returns
 * Unit.INSTANCE.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final String value;
    public final int variant;

    public StringCallbackInvoker(Function1 callback, String value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String text = this.value;
                // Variant 0 replaces a null value with "", so its callback always receives a
                // string, while other variants forward the value as it is, null included.
                if (text == null) {
                    text = "";
                }
                this.callback.invoke(text);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
