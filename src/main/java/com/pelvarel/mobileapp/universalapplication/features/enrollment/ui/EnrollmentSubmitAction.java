/*
 * A Kotlin Function0 that decides whether an enrollment step may proceed and, if so, calls
 * onSuccess and then marks success on the view model. The mode is fixed by which constructor is
 * used; both constructors take the same three values in different orders.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.EnrollmentDetailsViewModelExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnrollmentSubmitAction implements Function0 {
    public final int mode;
    public final EnrollmentDataState state;
    public final EnrollmentViewModel viewModel;
    public final Function0 onSuccess;

    /**
     * The parameter order state, viewModel, onSuccess selects mode 1, the release-flow branch.
     */
    public EnrollmentSubmitAction(EnrollmentDataState state, EnrollmentViewModel viewModel, Function0 onSuccess) {
        this.mode = 1;
        this.state = state;
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
    }

    /**
     * The parameter order viewModel, state, onSuccess selects mode 0, the mobile number and zip
     * code validation branch.
     */
    public EnrollmentSubmitAction(EnrollmentViewModel viewModel, EnrollmentDataState state, Function0 onSuccess) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.state = state;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                EnrollmentDetailsState enrollmentDetailsState = this.state.getEnrollmentDetailsState();
                String primaryInput = enrollmentDetailsState.getMobileNumber();
                String secondaryInput = enrollmentDetailsState.getZipCode();
                // onValidate gets the mobile number first and the zip code second. onSuccess and
                // then setOnSuccess run only when it returns true; otherwise nothing happens and
                // Unit is returned.
                if (EnrollmentDetailsViewModelExtensionKt.onValidate(this.viewModel, primaryInput, secondaryInput)) {
                    this.onSuccess.invoke();
                    this.viewModel.setOnSuccess();
                }
                return Unit.INSTANCE;
            default:
                // When the state reports the release enroll flow, enroll replaces both success
                // calls; otherwise success is reported without any validation.
                if (this.state.isEnrollFlowFromRelease()) {
                    this.viewModel.enroll();
                } else {
                    this.onSuccess.invoke();
                    this.viewModel.setOnSuccess();
                }
                return Unit.INSTANCE;
        }
    }
}
