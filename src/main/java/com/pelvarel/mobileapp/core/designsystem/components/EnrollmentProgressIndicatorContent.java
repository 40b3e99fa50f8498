package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnrollmentProgressIndicatorContent implements Function2 {
    public final int currentStep;
    public final int totalSteps;
    public final int changed;

    public EnrollmentProgressIndicatorContent(int currentStep, int totalSteps, int changed) {
        this.currentStep = currentStep;
        this.totalSteps = totalSteps;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Like the other callbacks here, this call passes the Composer before the flags. The
        // argument order must follow EnrollmentProgressIndicator's own signature.
        EnrollmentProgressIndicatorKt.EnrollmentProgressIndicator(this.currentStep, this.totalSteps, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
