/*
 * Captures the arguments of one SaveShoeSizesScreen call so the screen can be run again later with
 * the same values and a fresh Composer. Invoking it forwards the eight captured values unchanged
 * and ignores its second argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that re-runs SaveShoeSizesScreen with the values captured at construction. The
 * constructor's changed argument is not stored.
 */
public final class SaveShoeSizesContentLambda implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final ShoppingPreferencesViewModel viewModel;
    public final NavController navController;

    public SaveShoeSizesContentLambda(NavController navController, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String firstText, String secondText, String thirdText, ShoppingPreferencesViewModel shoppingPreferencesViewModel, int changed) {
        this.navController = navController;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.viewModel = shoppingPreferencesViewModel;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        // Because the original change flags are not kept, the restart always passes 1, which sets
        // only bit 0, the force flag, and carries no per-parameter information, so the screen must
        // compare each argument itself.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The trailing 0 is the defaults mask: no parameter is replaced by its default, so all
        // eight captured values are used as given.
        SaveShoeSizesScreenKt.SaveShoeSizesScreen(this.navController, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstText, this.secondText, this.thirdText, this.viewModel, (Composer) composerObj, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
