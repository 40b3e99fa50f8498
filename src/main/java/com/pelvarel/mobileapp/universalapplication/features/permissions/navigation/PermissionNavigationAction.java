/*
 * Click callback that picks the next screen from the login state. On each invoke it reads the view
 * model's logged-in flag, sends the stored navigation controller to the shop when the flag is true
 * and to the welcome screen when it is false, then returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.permissions.navigation;

import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel;
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenNavGraphKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionNavigationAction implements Function0<Unit> {
    public final PermissionAlertDialogViewModel viewModel;
    public final NavHostController navController;

    public PermissionNavigationAction(PermissionAlertDialogViewModel viewModel, NavHostController navController) {
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Unit invoke() {
        // Reads the snapshot state inside invoke rather than during composition, so the value is
        // current at click time.
        if (this.viewModel.getLoggedInStateReadOnly().getValue().booleanValue()) {
            // Both navigation helpers receive null as their second argument, so the destination is
            // the only difference between the branches.
            WelcomeScreenNavGraphKt.navigateToShop(this.navController, null);
        } else {
            WelcomeScreenNavGraphKt.navigateToWelcome(this.navController, null);
        }
        return Unit.INSTANCE;
    }
}
