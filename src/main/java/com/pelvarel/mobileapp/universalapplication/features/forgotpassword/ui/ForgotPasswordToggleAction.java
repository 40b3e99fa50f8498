/*
 * Bundles three view-model actions behind one no-argument Kotlin function: kind 0 calls
 * forgotPassword with true, kind 1 calls it with false, and any other kind empties the email
 * field; every branch returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForgotPasswordToggleAction implements Function0 {
    // Selects which of the actions below this instance performs.
    public final int kind;
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordToggleAction(ForgotPasswordViewModel forgotPasswordViewModel, int kind) {
        this.kind = kind;
        this.viewModel = forgotPasswordViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.forgotPassword(true);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.forgotPassword(false);
                return Unit.INSTANCE;
            default:
                ((SnapshotMutableStateImpl) this.viewModel.getEmail()).setValue("");
                return Unit.INSTANCE;
        }
    }
}
