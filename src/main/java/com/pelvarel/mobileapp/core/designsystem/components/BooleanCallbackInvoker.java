/*
 * Turns a no-argument call into a call of a one-argument callback, passing a constant chosen by
 * the integer id given at construction. The invoker is built once with its id and callback. Each
 * later invoke() looks the id up in a fixed table, forwards that value, and returns Unit.INSTANCE,
 * so it can serve wherever a Function0 is expected.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackInvoker implements Function0 {
    /**
     * Selects the constant that invoke() forwards; any value outside 0 to 15, including negatives,
     * falls to the default branch and sends false.
     */
    public final int id;
    public final Function1 callback;

    public BooleanCallbackInvoker(int id, Function1 callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1, 4 to 8 and 12 send true; ids 2, 3, 9 to 11, 13 and 15 send false; id 14 sends
        // null. For example, an invoker built with id 10 calls callback.invoke(false).
        switch (this.id) {
            case 0: {
                this.callback.invoke(true);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(true);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(false);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(false);
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(true);
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke(true);
                return Unit.INSTANCE;
            }
            case 6: {
                this.callback.invoke(true);
                return Unit.INSTANCE;
            }
            case 7: {
                this.callback.invoke(true);
                return Unit.INSTANCE;
            }
            case 8: {
                this.callback.invoke(true);
                return Unit.INSTANCE;
            }
            case 9: {
                this.callback.invoke(false);
                return Unit.INSTANCE;
            }
            case 10: {
                this.callback.invoke(false);
                return Unit.INSTANCE;
            }
            case 11: {
                this.callback.invoke(false);
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 jvmFunction = this.callback;
                // Only this branch tolerates a null callback; every other id dereferences the
                // callback directly and so needs it to be non-null.
                if (jvmFunction != null) {
                    jvmFunction.invoke(true);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                this.callback.invoke(false);
                return Unit.INSTANCE;
            }
            case 14: {
                // Passes null instead of a Boolean, so a callback paired with id 14 must accept a
                // null argument.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            }
            case 15: {
                this.callback.invoke(false);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(false);
                return Unit.INSTANCE;
            }
        }
    }
}
