/*
 * Holds the arguments for one EnrollmentHeader call and makes that call whenever invoke receives a
 * Composer. The two actions, two strings, two numbers, the flag and the stored defaults mask are
 * forwarded unchanged. Only the changed mask is adjusted.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EnrollmentHeaderContentLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final String title;
    public final String subtitle;
    public final int firstNumber;
    public final int secondNumber;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public EnrollmentHeaderContentLambda(Function0 firstAction, Function0 secondAction, String title, String subtitle, int firstNumber, int secondNumber, boolean flag, int changed, int defaults) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.title = title;
        this.subtitle = subtitle;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's second argument is cast to Integer, so a non-Integer throws, but its value
        // is discarded. The stored mask with its lowest bit set goes through updateChangedFlags
        // instead; for example, a stored 6 becomes 7.
        EnrollmentHeaderKt.EnrollmentHeader(this.firstAction, this.secondAction, this.title, this.subtitle, this.firstNumber, this.secondNumber, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
