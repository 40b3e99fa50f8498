/*
 * A one-argument Kotlin function object that gates a second callback on the result of a first,
 * usable where a listener taking a Boolean is expected.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs onTrue when condition yields true. All three modes behave the same.
 */
public final class BooleanConditionalAction implements Function1 {
    public final int mode;
    public final Function0 condition;
    public final Function0 onTrue;

    public BooleanConditionalAction(Function0 condition, Function0 onTrue, int mode) {
        this.mode = mode;
        this.condition = condition;
        this.onTrue = onTrue;
    }

    @Override
    public final Object invoke(Object bool) {
        // Each branch first casts and unboxes the argument only for that side effect: a
        // non-Boolean throws ClassCastException, a null throws NullPointerException, and its value
        // never affects the outcome.
        switch (this.mode) {
            case 0:
                ((Boolean) bool).booleanValue();
                // condition must return a non-null Boolean, since the result is unboxed; when it
                // returns false nothing runs and Unit is still returned.
                if ((Boolean) this.condition.invoke()) {
                    this.onTrue.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ((Boolean) bool).booleanValue();
                if ((Boolean) this.condition.invoke()) {
                    this.onTrue.invoke();
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) bool).booleanValue();
                if ((Boolean) this.condition.invoke()) {
                    this.onTrue.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
