/*
 * A Kotlin Function0 that, when invoked, runs the navigate-up callback held by an
 * EnrollmentEmailCallBack and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentEmailCallBack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnrollmentEmailCallbackAction implements Function0 {
    // 0 also clears the entered email after navigating up.
    public final int mode;
    public final EnrollmentEmailCallBack callback;

    public EnrollmentEmailCallbackAction(EnrollmentEmailCallBack callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                EnrollmentEmailCallBack enrollmentEmailCallBack = this.callback;
                enrollmentEmailCallBack.getOnNavigateUp().invoke();
                // Runs after onNavigateUp, with an empty string, so the email is reset only once
                // navigation has been requested.
                enrollmentEmailCallBack.getSetEmail().invoke("");
                return Unit.INSTANCE;
            // Any mode other than 0 only navigates up and leaves the email untouched.
            default:
                this.callback.getOnNavigateUp().invoke();
                return Unit.INSTANCE;
        }
    }
}
