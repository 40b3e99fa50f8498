/*
 * Wraps another no-argument callback and forwards invoke to it. It always returns Unit, whatever
 * the wrapped callback returns. The variant only selects a branch, and every branch performs the
 * same forward; only two of them check for null first.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    // Call site this action belongs to; variants 6 and 7 allow a null action
    public final int variant;
    public final Function0 action;

    public DelegatingAction(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants other than 6 and 7, including any value outside 0 to 9 through the default
        // branch, call action directly and throw NullPointerException if it is null.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                // The field is read into a local once, so the null check and the call use the same
                // reference.
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
