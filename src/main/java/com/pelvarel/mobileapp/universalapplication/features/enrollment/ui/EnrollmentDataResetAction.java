/*
 * Packs an EnrollmentViewModel and a completion callback into a Kotlin Function0. On invoke it
 * sets the ENROLLMENT_DATA_STATE flag to true and then calls onDone, returning Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import com.pelvarel.mobileapp.core.common.TimeUtils;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resets enrollment data, then notifies onDone.
 */
public final class EnrollmentDataResetAction implements Function0 {
    public final int mode;
    public final Function0 onDone;
    public final EnrollmentViewModel viewModel;

    public EnrollmentDataResetAction(EnrollmentViewModel viewModel, Function0 onDone, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.setViewModelState("ENROLLMENT_DATA_STATE", true);
                // Only mode 0 also clears the selected month to TimeUtils.Month.NONE, before
                // onDone runs.
                this.viewModel.setMonth(TimeUtils.Month.NONE);
                // onDone runs after the state update, so it sees the reset data.
                this.onDone.invoke();
                return Unit.INSTANCE;
            // Every mode other than 0 lands here and leaves the month as it is.
            default:
                this.viewModel.setViewModelState("ENROLLMENT_DATA_STATE", true);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
