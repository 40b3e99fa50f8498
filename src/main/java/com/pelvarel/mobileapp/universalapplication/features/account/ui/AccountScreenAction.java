/*
 * Turns an AccountScreenParams into a no-argument click action whose effect depends on kind. Kind
 * 1 opens the store locator in select mode through the params' nav controller. Any value other
 * than 0 or 1 runs the params' account-details navigation callback, and kind 0 has no visible
 * effect.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction;
import com.pelvarel.mobileapp.universalapplication.features.account.model.AccountScreenParams;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorNavGraphKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AccountScreenAction implements Function0 {
    public final int kind;
    public final AccountScreenParams params;

    public AccountScreenAction(AccountScreenParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        switch(this.kind){
            case 0:
                // Only reads the nav controller; no navigation happens here.
                NavController navController = this.params.getNavController();
                return Unit.INSTANCE;
            case 1:
                // Every parameter after the action takes its declared default value.
                StoreLocatorNavGraphKt.navigateToStoreLocator(this.params.getNavController(), StoreLocatorAction.SELECT, CollectionsKt.emptyList(), null, null, null, null, false, null, null);
                return Unit.INSTANCE;
            // Covers every kind other than 0 and 1, including negative values.
            default:
                this.params.getNavigateAccountDetails().invoke();
                return Unit.INSTANCE;
        }
    }
}
