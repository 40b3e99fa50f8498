/*
 * Renders MyOrdersScreenKt.MyOrdersScreen when invoked with a Composer and an int. The
 * NavController, order history and MyOrdersViewModel are captured at construction and passed
 * through unchanged on every call. This fits the (Composer, Int) shape Compose uses to run a
 * composable block.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse;
import com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyOrdersScreenContent implements Function2 {
    public final int variant;
    public final NavController navController;
    /**
     * The order data handed to MyOrdersScreen alongside the view model.
     */
    public final OrderHistoryResponse orderHistory;
    public final MyOrdersViewModel viewModel;

    /**
     * The last int becomes variant; the int before it is not stored.
     */
    public MyOrdersScreenContent(NavController navController, OrderHistoryResponse orderHistoryResponse, MyOrdersViewModel myOrdersViewModel, int i, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.orderHistory = orderHistoryResponse;
        this.viewModel = myOrdersViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Case 0 and default make the same MyOrdersScreen call, so any variant renders the screen
        // identically.
        switch (this.variant) {
            case 0:
                Composer it = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The arguments follow MyOrdersScreen's order: navController, order history, view
                // model, composer, changed flags, then 0.
                MyOrdersScreenKt.MyOrdersScreen(this.navController, this.orderHistory, this.viewModel, it, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                Composer it2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                MyOrdersScreenKt.MyOrdersScreen(this.navController, this.orderHistory, this.viewModel, it2, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
