/*
 * Captures the four inputs SignInScreen needs: the forgot-password view model, the main view
 * model, the screen parameters and the sign-in view model. When invoked with a Composer and an
 * int, it calls SignInScreenKt.SignInScreen with them. Because the references are held as final
 * fields, each invocation passes the same instances in.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignInScreenContent implements Function2 {
    public final ForgotPasswordViewModel forgotPasswordViewModel;
    public final MainViewModel mainViewModel;
    public final SignInScreenParams params;
    public final SignInViewModel signInViewModel;

    /**
     * The trailing int is not stored; only the three view models and the parameters are kept.
     */
    public SignInScreenContent(ForgotPasswordViewModel forgotPasswordViewModel, MainViewModel mainViewModel, SignInScreenParams signInScreenParams, SignInViewModel signInViewModel, int i) {
        this.forgotPasswordViewModel = forgotPasswordViewModel;
        this.mainViewModel = mainViewModel;
        this.params = signInScreenParams;
        this.signInViewModel = signInViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The argument order must match SignInScreen's parameter list: forgot-password model, main
        // model, params, sign-in model, composer, changed flags, then 0.
        SignInScreenKt.SignInScreen(this.forgotPasswordViewModel, this.mainViewModel, this.params, this.signInViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
