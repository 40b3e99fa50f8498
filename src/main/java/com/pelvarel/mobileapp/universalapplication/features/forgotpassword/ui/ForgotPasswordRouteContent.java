/*
 * Supplies composable content for a forgot-password route as a two-argument Kotlin function taking
 * a Composer and an Integer. Each call draws either the confirmation screen or the forgot password
 * screen, passes both the same navigation controller and view model captured at construction, and
 * returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordRouteContent implements Function2 {
    // 0 renders the confirmation screen, anything else the forgot password screen.
    public final int kind;
    public final ForgotPasswordViewModel viewModel;
    public final NavHostController navController;

    public ForgotPasswordRouteContent(NavHostController navController, ForgotPasswordViewModel forgotPasswordViewModel, int i, int kind) {
        this.kind = kind;
        this.viewModel = forgotPasswordViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Both branches build the screen's changed mask from the constant 1 through
                // updateChangedFlags instead of from the incoming Integer, so every call passes
                // the same mask.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ForgotPasswordConfirmationScreenKt.ForgotPasswordConfirmationScreen(this.navController, this.viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ForgotPasswordScreenKt.ForgotPasswordScreen(this.navController, this.viewModel, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
