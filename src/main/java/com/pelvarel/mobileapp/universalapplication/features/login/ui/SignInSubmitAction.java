/*
 * Starts sign-in validation when run as a no-argument callback. On each call it fetches the
 * SignInViewModel from the held SignInScreenData and calls validateAndSignIn on it.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.ui;

import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInSubmitAction implements Function0 {
    public final int variant;
    public final SignInScreenData screenData;

    public SignInSubmitAction(SignInScreenData signInScreenData, int variant) {
        this.variant = variant;
        this.screenData = signInScreenData;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The view model is fetched through getSignInViewModel at click time rather than
                // at construction, so it is whatever screenData returns then. The default branch
                // does the same.
                this.screenData.getSignInViewModel().validateAndSignIn();
                return Unit.INSTANCE;
            default:
                this.screenData.getSignInViewModel().validateAndSignIn();
                return Unit.INSTANCE;
        }
    }
}
