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

/**
 * Validates or checks the email and name fields, using the state captured at construction. The
 * return value differs by mode.
 */
public final class EnrollmentFirstLastNameAction implements Function0 {
    public final int mode;
    public final Context $context;
    public final EnrollmentDataState $state;
    public final EnrollmentViewModel $viewModel;

    public EnrollmentFirstLastNameAction(EnrollmentViewModel enrollmentViewModel, EnrollmentDataState enrollmentDataState, Context context, int i) {
        this.mode = i;
        this.$viewModel = enrollmentViewModel;
        this.$state = enrollmentDataState;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                EmailDetailsState emailDetailsState = this.$state.emailDetailsState;
                // Returns validateInputs' result, not Unit.
                return this.$viewModel.validateInputs(this.$context, emailDetailsState.email);
            case 1:
                EmailDetailsState emailState = this.$state.emailDetailsState;
                // The localized text is resolved on each invocation with the captured context.
                String localizedString = LocalizationUtilsKt.getLocalizedString(AppResources.string.create_flx_account_content, this.$context);
                this.$viewModel.enrollmentEmailCheck(emailState.email, localizedString);
                return Unit.INSTANCE;
            default:
                EnrollmentFirstLastNameState enrollmentFirstLastNameState = this.$state.firstLastNameState;
                // Returns the name validation result, not Unit.
                return EnrollmentFirstLastNameViewModelExtensionKt.validateFirstLastNameInputs(this.$viewModel, enrollmentFirstLastNameState.firstName, enrollmentFirstLastNameState.lastName, this.$context);
        }
    }
}
