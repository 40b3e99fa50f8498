package com.pelvarel.mobileapp.core.designsystem.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Turns a one-argument callback into a no-argument action that passes a fixed value chosen by id.
 * It passes true for 0, 1, 4–8 and 12. It passes null for 14. It passes false for 2, 3, 9–11, 13,
 * 15 and any other id.
 */
public final class BooleanCallbackInvoker implements Function0 {
    public final int id;
    public final Function1 callback;

    public BooleanCallbackInvoker(int id, Function1 callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                Boolean bool = true;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = true;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean bool = false;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean bool = false;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean bool = true;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean bool = true;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean bool = true;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean bool = true;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 8: {
                Boolean bool = true;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean bool = false;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 10: {
                Boolean bool = false;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 11: {
                Boolean bool = false;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 jvmFunction = this.callback;
                // Only id 12 allows a null callback. Every other id calls the callback directly
                // and throws NullPointerException if it is null.
                if (jvmFunction != null) {
                    Boolean bool = true;
                    jvmFunction.invoke(bool);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Boolean bool = false;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            case 14: {
                // Passes null instead of a Boolean, so the callback built with id 14 must accept a
                // null argument.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            }
            case 15: {
                Boolean bool = false;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = false;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            }
        }
    }
}
