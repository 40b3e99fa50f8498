/*
 * Runs stored no-argument callbacks based on a boolean fixed at construction, with an integer
 * selector choosing how. Selector 0 may run both, the primary before the secondary. Any other
 * selector runs exactly one of them. Every call returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallbackInvoker implements Function0 {
    public final int classId;
    public final boolean condition;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ConditionalCallbackInvoker(boolean condition, Function0 primaryAction, Function0 secondaryAction, int classId) {
        this.classId = classId;
        this.condition = condition;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The secondary action always runs here; the primary one only when the condition holds.
                boolean condition = this.condition;
                Function0 primaryAction = this.primaryAction;
                Function0 secondaryAction = this.secondaryAction;
                if (condition) {
                    primaryAction.invoke();
                }
                secondaryAction.invoke();
                return Unit.INSTANCE;
            default:
                // Any non-zero selector lands here and runs exactly one action: condition true
                // runs only the primary, false only the secondary. With condition false, selectors
                // 0 and 7 therefore behave alike.
                if (this.condition) {
                    this.primaryAction.invoke();
                } else {
                    this.secondaryAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
