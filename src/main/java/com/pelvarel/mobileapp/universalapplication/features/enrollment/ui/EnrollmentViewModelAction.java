/*
 * A single Kotlin Function0 type covering 29 enrollment UI actions on an EnrollmentViewModel, with
 * mode choosing the action. Most modes set one named view-model state flag to true; others show or
 * hide the enrollment alert dialog, request the retry dialog, or read validity. Several modes
 * repeat the same action: for instance 3, 17 and 23 all set UNSUBSCRIBE_URL_STATE.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import com.pelvarel.mobileapp.core.common.TimeUtils;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.EnrollmentDetailsViewModelExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnrollmentViewModelAction implements Function0 {
    public final int mode;
    /**
     * The only collaborator, so the outcome depends on nothing but mode and this view model.
     */
    public final EnrollmentViewModel $viewModel;

    public EnrollmentViewModelAction(EnrollmentViewModel enrollmentViewModel, int i) {
        this.mode = i;
        this.$viewModel = enrollmentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 14 both set RESET_PASSWORD_STATE.
                this.$viewModel.setViewModelState("RESET_PASSWORD_STATE", true);
                return Unit.INSTANCE;
            case 1:
                // Modes 1, 11 and 13 hide the enrollment alert dialog; modes 10 and 16 show it.
                EnrollmentDetailsViewModelExtensionKt.setShowEnrollmentAlertDialog(this.$viewModel, false);
                return Unit.INSTANCE;
            case 2:
                // Modes 2 and 12 both call setRetryDialog.
                this.$viewModel.setRetryDialog();
                return Unit.INSTANCE;
            case 3:
                // Modes 3 to 8 set, in order, the unsubscribe URL, general manager rules, terms of
                // use, privacy, FLX member terms and FLX member privacy flags. Modes 17 to 22, and
                // 23 to 27 plus the default, repeat that sequence.
                this.$viewModel.setViewModelState("UNSUBSCRIBE_URL_STATE", true);
                return Unit.INSTANCE;
            case 4:
                this.$viewModel.setViewModelState("GENERAL_MANAGER_RULES_STATE", true);
                return Unit.INSTANCE;
            case 5:
                this.$viewModel.setViewModelState("TERMS_OF_USE_STATE", true);
                return Unit.INSTANCE;
            case 6:
                this.$viewModel.setViewModelState("PRIVACY_STATE", true);
                return Unit.INSTANCE;
            case 7:
                this.$viewModel.setViewModelState("FLX_MEMBER_TERMS_STATE", true);
                return Unit.INSTANCE;
            case 8:
                this.$viewModel.setViewModelState("FLX_MEMBER_PRIVACY_STATE", true);
                return Unit.INSTANCE;
            case 9:
                // Mode 9 only sets ENROLLMENT_DATA_STATE; unlike mode 0 of
                // EnrollmentDataResetAction, it neither clears the month nor calls back.
                this.$viewModel.setViewModelState("ENROLLMENT_DATA_STATE", true);
                return Unit.INSTANCE;
            case 10:
                // The dialog is shown first and the month is then reset to NONE; mode 16 does the
                // same.
                EnrollmentDetailsViewModelExtensionKt.setShowEnrollmentAlertDialog(this.$viewModel, true);
                this.$viewModel.setMonth(TimeUtils.Month.NONE);
                return Unit.INSTANCE;
            case 11:
                EnrollmentDetailsViewModelExtensionKt.setShowEnrollmentAlertDialog(this.$viewModel, false);
                return Unit.INSTANCE;
            case 12:
                this.$viewModel.setRetryDialog();
                return Unit.INSTANCE;
            case 13:
                EnrollmentDetailsViewModelExtensionKt.setShowEnrollmentAlertDialog(this.$viewModel, false);
                return Unit.INSTANCE;
            case 14:
                this.$viewModel.setViewModelState("RESET_PASSWORD_STATE", true);
                return Unit.INSTANCE;
            case 15:
                // Mode 15 is the only branch that returns something other than Unit. It casts
                // getCurrentState to EnrollmentDataState and returns detailsState.isValid, so any
                // other state type throws ClassCastException.
                return ((EnrollmentDataState) this.$viewModel.getCurrentState()).detailsState.isValid;
            case 16:
                EnrollmentDetailsViewModelExtensionKt.setShowEnrollmentAlertDialog(this.$viewModel, true);
                this.$viewModel.setMonth(TimeUtils.Month.NONE);
                return Unit.INSTANCE;
            case 17:
                this.$viewModel.setViewModelState("UNSUBSCRIBE_URL_STATE", true);
                return Unit.INSTANCE;
            case 18:
                this.$viewModel.setViewModelState("GENERAL_MANAGER_RULES_STATE", true);
                return Unit.INSTANCE;
            case 19:
                this.$viewModel.setViewModelState("TERMS_OF_USE_STATE", true);
                return Unit.INSTANCE;
            case 20:
                this.$viewModel.setViewModelState("PRIVACY_STATE", true);
                return Unit.INSTANCE;
            case 21:
                this.$viewModel.setViewModelState("FLX_MEMBER_TERMS_STATE", true);
                return Unit.INSTANCE;
            case 22:
                this.$viewModel.setViewModelState("FLX_MEMBER_PRIVACY_STATE", true);
                return Unit.INSTANCE;
            case 23:
                this.$viewModel.setViewModelState("UNSUBSCRIBE_URL_STATE", true);
                return Unit.INSTANCE;
            case 24:
                this.$viewModel.setViewModelState("GENERAL_MANAGER_RULES_STATE", true);
                return Unit.INSTANCE;
            case 25:
                this.$viewModel.setViewModelState("TERMS_OF_USE_STATE", true);
                return Unit.INSTANCE;
            case 26:
                this.$viewModel.setViewModelState("PRIVACY_STATE", true);
                return Unit.INSTANCE;
            case 27:
                this.$viewModel.setViewModelState("FLX_MEMBER_TERMS_STATE", true);
                return Unit.INSTANCE;
            // Any mode above 27, or any negative mode, falls here.
            default:
                this.$viewModel.setViewModelState("FLX_MEMBER_PRIVACY_STATE", true);
                return Unit.INSTANCE;
        }
    }
}
