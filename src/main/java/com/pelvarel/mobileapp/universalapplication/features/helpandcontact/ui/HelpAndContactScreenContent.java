/*
 * Adapts the help and contact screen to a two-argument Kotlin function taking a Composer and an
 * Integer, so it can be passed around as composable content. The navigation controller, the
 * onShowBottomSheet callback and both view models are captured once at construction and passed
 * unchanged to HelpAndContactScreen on every invoke, which returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel;
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpAndContactScreenContent implements Function2 {
    public final AccountViewModel accountViewModel;
    public final Function1 onShowBottomSheet;
    public final NavController navController;
    public final HelpAndContactViewModel viewModel;

    public HelpAndContactScreenContent(NavController navController, Function1 function1, HelpAndContactViewModel helpAndContactViewModel, AccountViewModel accountViewModel, int i) {
        this.navController = navController;
        this.onShowBottomSheet = function1;
        this.viewModel = helpAndContactViewModel;
        this.accountViewModel = accountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask comes from updateChangedFlags applied to the constant 1, not from the
        // incoming Integer, so each call passes the same mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        HelpAndContactViewModel helpAndContactViewModel = this.viewModel;
        AccountViewModel accountViewModel = this.accountViewModel;
        HelpAndContactScreenKt.HelpAndContactScreen(this.navController, this.onShowBottomSheet, helpAndContactViewModel, accountViewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
