/*
 * Holds every argument of one thirteen-parameter SaveShoeSizesScreen call, including two change
 * masks and a defaults mask, so the screen can be recomposed later with identical inputs. Unlike
 * the smaller restart lambda for the same screen, it keeps the caller's change bits instead of
 * replacing them with a constant, which preserves what the original call knew about each argument.
 * Invoking it copies each field into a local and forwards them in constructor order, and the
 * incoming change argument is ignored.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SaveShoeSizesScreenLambda implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final ShoeSizeShopPrefs shoeSizes;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final ShoppingPreferencesViewModel viewModel;
    public final NavController navController;
    public final boolean fifthFlag;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    /**
     * First change mask as received by the original call; invoke adds the force bit to it before
     * forwarding.
     */
    public final int changed;
    /**
     * Second change mask, forwarded through updateChangedFlags without the force bit, because that
     * bit belongs only to the first mask.
     */
    public final int changed1;
    /**
     * Bit mask of parameters that took their default values in the original call, passed unchanged
     * so the same parameters default again.
     */
    public final int defaults;

    public SaveShoeSizesScreenLambda(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, ShoeSizeShopPrefs shoeSizeShopPrefs, String firstText, String secondText, String thirdText, ShoppingPreferencesViewModel shoppingPreferencesViewModel, NavController navController, boolean fifthFlag, Function0 firstCallback, Function0 secondCallback, int changed, int changed1, int defaults) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.shoeSizes = shoeSizeShopPrefs;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.viewModel = shoppingPreferencesViewModel;
        this.navController = navController;
        this.fifthFlag = fifthFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        // OR-ing with 1 sets bit 0 while keeping the other bits; for example a stored changed of 6
        // (binary 110) becomes 7 (binary 111).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        boolean fourthFlag = this.fourthFlag;
        ShoeSizeShopPrefs shoeSizeShopPrefs = this.shoeSizes;
        String firstText = this.firstText;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        ShoppingPreferencesViewModel shoppingPreferencesViewModel = this.viewModel;
        NavController navController = this.navController;
        boolean fifthFlag = this.fifthFlag;
        Function0 firstCallback = this.firstCallback;
        Function0 secondCallback = this.secondCallback;
        int defaults = this.defaults;
        SaveShoeSizesScreenKt.SaveShoeSizesScreen(firstFlag, secondFlag, thirdFlag, fourthFlag, shoeSizeShopPrefs, firstText, secondText, thirdText, shoppingPreferencesViewModel, navController, fifthFlag, firstCallback, secondCallback, (Composer) composerObj, updatedFlags, updatedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
