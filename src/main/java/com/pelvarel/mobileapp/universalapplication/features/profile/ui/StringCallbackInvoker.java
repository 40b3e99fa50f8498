package com.pelvarel.mobileapp.universalapplication.features.profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final String value;
    public final int variant;

    public StringCallbackInvoker(Function1 function, String str, int i) {
        this.variant = i;
        this.callback = function;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 maps a null value to "", so the callback never sees null. Other variants
            // pass the value as is, null included.
            case 0:
                String str = this.value;
                if (str == null) {
                    str = "";
                }
                this.callback.invoke(str);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
