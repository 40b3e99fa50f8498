/*
 * Runs the wrapped action only if it was enabled at construction, and returns Unit either way.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalAction(Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // A null action is skipped even when enabled, so a missing action is a no-op rather than a
        // NullPointerException.
        if (this.enabled && this.action != null) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
