/*
 * Keeps every argument of BagWithItemScreen plus its changed flags so the screen can be redrawn
 * later once given a Composer. invoke forwards the stored values in the order they were received
 * and appends the Composer and the derived flags. Because all fields are final, each redraw reuses
 * the same view models, state, list, navigation controller and scroll state as the first call.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Used as a (Composer, Integer) callback; only the Composer argument is read and p2 is ignored.
 */
public final class BagWithItemScreenLambda implements Function2 {
    public final BagViewModel bagViewModel;
    public final MainViewModel mainViewModel;
    public final UpdatedBagState updatedBagState;
    public final Function1 onAction;
    public final UpdateBagResponse updateBagResponse;
    /**
     * The same List reference is passed on every redraw, so changes made inside that list are
     * seen, but a replacement list needs a new instance.
     */
    public final List items;
    public final NavController navController;
    public final boolean isEditable;
    public final ScrollState scrollState;
    public final GooglePayManagerWrapper googlePayManager;
    public final EstimateDeliveryViewModel estimateDeliveryViewModel;
    /**
     * Flags from the first call; each invoke sets bit 1 before updateChangedFlags, for example 0
     * becomes 1 and 8 becomes 9.
     */
    public final int changedFlags;

    public BagWithItemScreenLambda(BagViewModel bagViewModel, MainViewModel mainViewModel,
                                   UpdatedBagState updatedBagState, Function1 onAction,
                                   UpdateBagResponse updateBagResponse, List items,
                                   NavController navController, boolean isEditable,
                                   ScrollState scrollState, GooglePayManagerWrapper googlePayManager,
                                   EstimateDeliveryViewModel estimateDeliveryViewModel, int changedFlags) {
        this.bagViewModel = bagViewModel;
        this.mainViewModel = mainViewModel;
        this.updatedBagState = updatedBagState;
        this.onAction = onAction;
        this.updateBagResponse = updateBagResponse;
        this.items = items;
        this.navController = navController;
        this.isEditable = isEditable;
        this.scrollState = scrollState;
        this.googlePayManager = googlePayManager;
        this.estimateDeliveryViewModel = estimateDeliveryViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer; any other object throws ClassCastException.
        final Composer composer = (Composer) p1;
        // Restarts the screen composable with the force-recompose bit set
        BagWithItemScreenKt.BagWithItemScreen(bagViewModel, mainViewModel, updatedBagState, onAction, updateBagResponse, items, navController, isEditable, scrollState, googlePayManager, estimateDeliveryViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Returns Unit whatever the screen call does.
        return Unit.INSTANCE;
    }
}
