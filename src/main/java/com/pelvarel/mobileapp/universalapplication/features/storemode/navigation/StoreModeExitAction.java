package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import app.navigation.callbacks.NavigationActionHandler;

import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback for the welcome screen. StoreModeScreenContent builds one with kind 0 and
 * one with kind 1 and passes them as its first and second actions.
 */
public final class StoreModeExitAction implements Function0 {
    // Selects which of the two welcome-screen actions this instance performs.
    public final int kind;
    public final StoreModeMainViewModel viewModel;
    public final NavController navController;

    public StoreModeExitAction(StoreModeMainViewModel storeModeMainViewModel, NavController navController, int i) {
        this.kind = i;
        this.viewModel = storeModeMainViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        NavOptions options;
        NavController navController;
        switch (this.kind) {
            case 0:
                // Both branches apply state 4 first and then navigate. Only the first flag and the
                // NavOptions differ between them.
                StoreModeMainViewModel.updateStoreModeState(this.viewModel, 4);
                options = NavOptionsBuilderKt.navOptions(new SplashNavigationLambda(5));
                StoreModeNavGraphKt.navigateToScanAndTry(this.navController, true, true, options);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, not only 1.
            default:
                StoreModeMainViewModel.updateStoreModeState(this.viewModel, 4);
                navController = this.navController;
                // The NavOptions are built from the same NavController that performs the
                // navigation.
                StoreModeNavGraphKt.navigateToScanAndTry(navController, false, true, NavOptionsBuilderKt.navOptions(new NavigationActionHandler(navController, 21)));
                return Unit.INSTANCE;
        }
    }
}
