/*
 * A Kotlin Function0 that binds an EnrollmentViewModel, an EnrollmentDataState and an Android
 * Context, with mode choosing one of three enrollment steps. Modes 0 and 2 return whatever their
 * validation call returns rather than Unit, so a caller can read the result. Mode 1 starts an
 * email check and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import android.content.Context;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EmailDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentFirstLastNameState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.EnrollmentFirstLastNameViewModelExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnrollmentFirstLastNameAction implements Function0 {
    public final int mode;
    public final Context context;
    /**
     * Read on each invoke for the email or the names; the view model's own current state is not
     * consulted by this class.
     */
    public final EnrollmentDataState state;
    public final EnrollmentViewModel viewModel;

    public EnrollmentFirstLastNameAction(EnrollmentViewModel viewModel, EnrollmentDataState state, Context context, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                EmailDetailsState emailDetailsState = this.state.getEmailDetails();
                // Validates the email from getEmailDetails using the Context, and hands back the
                // view model's result object directly.
                return this.viewModel.validateInputs(this.context, emailDetailsState.getEmail());
            case 1:
                EmailDetailsState emailState = this.state.getEmailDetails();
                // The create_flx_account_content string is resolved through the Context on each
                // invoke and passed with the email to enrollmentEmailCheck.
                String localizedString = LocalizationUtilsKt.getLocalizedString(AppResources.string.create_flx_account_content, this.context);
                this.viewModel.enrollmentEmailCheck(emailState.getEmail(), localizedString);
                return Unit.INSTANCE;
            // Any mode other than 0 and 1 validates first and last name through the extension
            // function, with viewModel as its receiver.
            default:
                EnrollmentFirstLastNameState enrollmentFirstLastNameState = this.state.getFirstLastNameState();
                return EnrollmentFirstLastNameViewModelExtensionKt.validateFirstLastNameInputs(this.viewModel, enrollmentFirstLastNameState.getFirstName(), enrollmentFirstLastNameState.getLastName(), this.context);
        }
    }
}
