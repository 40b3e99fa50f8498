/*
 * Wraps either the cancel or the terms callback of a ForgotPasswordCallBacks holder as a
 * no-argument Kotlin function; the kind fixed at construction decides which one every invoke runs,
 * and the result is always Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForgotPasswordCallbackInvoker implements Function0 {
    // Selects which callback is invoked.
    public final int kind;
    public final ForgotPasswordCallBacks callBacks;

    public ForgotPasswordCallbackInvoker(ForgotPasswordCallBacks forgotPasswordCallBacks, int kind) {
        this.kind = kind;
        this.callBacks = forgotPasswordCallBacks;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callBacks.getOnCancelClick().invoke();
                return Unit.INSTANCE;
            // Any kind other than 0, negatives included, reaches this branch.
            default:
                this.callBacks.getOnTermsClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
