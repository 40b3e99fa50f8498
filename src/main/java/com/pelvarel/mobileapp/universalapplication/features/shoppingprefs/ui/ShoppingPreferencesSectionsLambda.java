/*
 * Captures every argument of one ShoeSizeList call, namely the shoe size preferences, five flags,
 * the view model, the NavController, a consumer and a callback, plus two change masks and a
 * defaults mask, so ShoeSizeList can be recomposed later with identical inputs. On invocation it
 * sets the force bit in the first mask, passes the second through updateChangedFlags without
 * adding that bit, forwards the defaults mask as stored and ignores the incoming change argument.
 * Only the Composer comes from the caller, and everything else is what the constructor received.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShoppingPreferencesSectionsLambda implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final ShoppingPreferencesViewModel viewModel;
    public final NavController navController;
    public final boolean fifthFlag;
    public final Function1 consumer;
    public final Function0 callback;
    public final int changed;
    public final int changed1;
    public final ShoeSizeShopPrefs shoeSizes;
    public final int defaults;

    /**
     * The constructor's parameter order differs from the field declaration order but matches the
     * ShoeSizeList call in invoke, with shoeSizeShopPrefs first.
     */
    public ShoppingPreferencesSectionsLambda(ShoeSizeShopPrefs shoeSizeShopPrefs, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, ShoppingPreferencesViewModel shoppingPreferencesViewModel, NavController navController, boolean fifthFlag, Function1 consumer, Function0 callback, int changed, int changed1, int defaults) {
        this.shoeSizes = shoeSizeShopPrefs;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.viewModel = shoppingPreferencesViewModel;
        this.navController = navController;
        this.fifthFlag = fifthFlag;
        this.consumer = consumer;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        // For example a stored changed of 0 becomes 1 before updateChangedFlags, so the restarted
        // call always has the force bit set.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ShoeSizeShopPrefs shoeSizeShopPrefs = this.shoeSizes;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        boolean fourthFlag = this.fourthFlag;
        ShoppingPreferencesViewModel shoppingPreferencesViewModel = this.viewModel;
        NavController navController = this.navController;
        boolean fifthFlag = this.fifthFlag;
        Function1 consumer = this.consumer;
        Function0 callback = this.callback;
        int defaults = this.defaults;
        // Parameters marked in defaults take their default values again, just as they did in the
        // original call.
        ShoppingPreferencesSectionsKt.ShoeSizeList(shoeSizeShopPrefs, firstFlag, secondFlag, thirdFlag, fourthFlag, shoppingPreferencesViewModel, navController, fifthFlag, consumer, callback, (Composer) composerObj, updatedFlags, updatedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
