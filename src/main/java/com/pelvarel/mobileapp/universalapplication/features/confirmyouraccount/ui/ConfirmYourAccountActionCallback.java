/*
 * Wraps a ConfirmYourAccountViewModel and an email address as a Kotlin Function0, so the action
 * can be held and triggered later. Each invoke passes the stored email to initiateEmail and
 * returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.ui;

import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmYourAccountActionCallback implements Function0 {
    // Selects which lambda body runs; both currently do the same.
    public final int mode;
    /**
     * Passed unchanged to initiateEmail on every invoke; no null or empty check is made here.
     */
    public final String email;
    public final ConfirmYourAccountViewModel viewModel;

    public ConfirmYourAccountActionCallback(ConfirmYourAccountViewModel viewModel, String email, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.initiateEmail(this.email);
                return Unit.INSTANCE;
            default:
                this.viewModel.initiateEmail(this.email);
                return Unit.INSTANCE;
        }
    }
}
