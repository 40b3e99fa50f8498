/*
 * Adapts a stored Kotlin no-argument function to the Function0 interface and keeps a branch number
 * beside it.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int branch;
    public final Function0 action;

    public DelegatingAction(int branch, Function0 action) {
        this.branch = branch;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch, including case 0, which falls out of the switch to the last lines, does
        // the same thing: it runs the wrapped action once and returns Unit, so no branch value
        // changes the result.
        switch (this.branch) {
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
