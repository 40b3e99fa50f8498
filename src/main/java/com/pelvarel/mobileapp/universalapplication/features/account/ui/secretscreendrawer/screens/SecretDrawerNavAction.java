/*
 * Maps an action code, fixed at construction, to one navigation step on a NavHostController and
 * exposes it as a no-argument Kotlin callback. Codes 0, 3 and 11, and any unlisted value, go back
 * through the back-stack helper. Codes 1 and 2 go to store mode routes. Codes 4 to 10 each
 * navigate to one secret-drawer destination object. Every branch returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.AppInfo;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.ConfigPanel;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.CoreComponents;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.EnvironmentManager;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.Localization;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SessionManagement;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.StoreMode;
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeNavGraphKt;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecretDrawerNavAction implements Function0 {
    /**
     * Values 0 to 11 have their own cases. Any other value falls to the default, which takes the
     * same back step as codes 0, 3 and 11.
     */
    public final int action;
    public final NavHostController navController;

    public SecretDrawerNavAction(NavHostController navHostController, int i) {
        this.action = i;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A single shared return value, so every branch hands back the same Unit singleton.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                {
                    NavHostController navHostController = this.navController;
                    if (navHostController == null) {
                        navHostController.l();
                    } else {
                        // The back step goes through the NavigationController helper, which is
                        // given the controller as an argument instead of being called on it
                        // directly.
                        NavigationController.popBackStack(navHostController);
                    }
                    return unit;
                }
            case 1:
                // Passes null as the second argument to navigateToStoreMode.
                StoreModeNavGraphKt.navigateToStoreMode(this.navController, null);
                return unit;
            case 2:
                // The product id, title and image address are fixed strings, so this entry always
                // requests the same product.
                StoreModeNavGraphKt.navigateToProduct(this.navController, "412907", "Timberland 6\u201d Premium Waterproof Boots",
                        "https://images.store.example/is/image/catalog/412907?wid=200&hei=200&fmt=png-alpha");
                return unit;
            case 3:
                {
                    NavHostController navHostController = this.navController;
                    if (navHostController == null) {
                        navHostController.l();
                    } else {
                        NavigationController.popBackStack(navHostController);
                    }
                    return unit;
                }
            case 4:
                // Each of codes 4 to 10 navigates to a singleton route object and passes the same
                // trailing null and 6 arguments. To add a destination, follow this pattern with a
                // new case.
                NavController.i(this.navController, AppInfo.INSTANCE, null, 6);
                return unit;
            case 5:
                NavController.i(this.navController, ConfigPanel.INSTANCE, null, 6);
                return unit;
            case 6:
                NavController.i(this.navController, CoreComponents.INSTANCE, null, 6);
                return unit;
            case 7:
                NavController.i(this.navController, EnvironmentManager.INSTANCE, null, 6);
                return unit;
            case 8:
                NavController.i(this.navController, Localization.INSTANCE, null, 6);
                return unit;
            case 9:
                NavController.i(this.navController, SessionManagement.INSTANCE, null, 6);
                return unit;
            case 10:
                NavController.i(this.navController, StoreMode.INSTANCE, null, 6);
                return unit;
            case 11:
                {
                    NavHostController navHostController = this.navController;
                    if (navHostController == null) {
                        navHostController.l();
                    } else {
                        NavigationController.popBackStack(navHostController);
                    }
                    return unit;
                }
            // Codes above 11 or below 0, for example 12 or -1, take the same back step as codes 0,
            // 3 and 11.
            default:
                {
                    NavHostController navHostController = this.navController;
                    if (navHostController == null) {
                        navHostController.l();
                    } else {
                        NavigationController.popBackStack(navHostController);
                    }
                    return unit;
                }
        }
    }
}
