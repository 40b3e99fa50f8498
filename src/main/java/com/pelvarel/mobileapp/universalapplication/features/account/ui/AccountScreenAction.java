package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction;
import com.pelvarel.mobileapp.universalapplication.features.account.model.AccountScreenParams;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorNavGraphKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for the account screen. Kind 1 opens the store locator in SELECT mode, and any
 * kind other than 0 or 1 calls navigateAccountDetails.
 */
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
                NavController navController = this.params.navController;
                return Unit.INSTANCE;
            case 1:
                AccountScreenParams screenParams = this.params;
                StoreLocatorAction action = StoreLocatorAction.SELECT;
                // This goes through the Kotlin $default bridge, so the trailing int is the mask of
                // parameters that take their default values. The explicit nulls and false only
                // fill the slots.
                StoreLocatorNavGraphKt.navigateToStoreLocator$default(screenParams.navController, action, null, null, null, null, null, false, null, null, 510);
                return Unit.INSTANCE;
            default:
                this.params.navigateAccountDetails.invoke();
                return Unit.INSTANCE;
        }
    }
}
