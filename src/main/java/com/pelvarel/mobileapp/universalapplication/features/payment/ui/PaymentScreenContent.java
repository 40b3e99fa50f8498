/*
 * Renders one of two composables from values captured by the constructors. The payment constructor
 * fixes caseIndex to 0, and invoke then calls OTPPhoneNumberScreen; the store-locator constructor
 * fixes it to 1, and invoke then calls MyStoreSection. Both share the NavController, the two flags
 * and onResult, while item, viewModel and extra hold different types per constructor and are cast
 * back in invoke. Each call passes the Composer it receives and flags from updateChangedFlags(1).
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse;
import com.pelvarel.mobileapp.core.database.entity.Store;
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager;
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.MyStoreSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenContent implements Function2 {
    public final int caseIndex;
    /**
     * Holds a Store for index 1 and the phone number String for index 0.
     */
    public final Object item;
    public final NavController navController;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function1 onResult;
    /**
     * Typed as StateManager so it can hold either a ConfirmYourIdentityViewModel or a
     * StoreLocatorViewModel.
     */
    public final StateManager viewModel;
    /**
     * Holds the change-store Function0 for index 1 and a PaymentDetailsResponse for index 0.
     */
    public final Object extra;

    // Storelocator constructor
    public PaymentScreenContent(NavController navController, boolean isEnabled,
                                boolean isVisible, Function1 onResult,
                                Store store, StoreLocatorViewModel storeLocatorViewModel,
                                Function0 onChangeStore, int i) {
        // Fixing caseIndex in the constructor keeps the casts in invoke matched to what was
        // stored: index 1 reads item as Store, viewModel as StoreLocatorViewModel and extra as
        // Function0.
        this.caseIndex = 1;
        this.navController = navController;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onResult = onResult;
        this.item = store;
        this.viewModel = storeLocatorViewModel;
        this.extra = onChangeStore;
    }

    // Payment constructor
    public PaymentScreenContent(NavController navController, String phoneNumber, boolean isEnabled,
                                boolean isVisible, Function1 onResult, ConfirmYourIdentityViewModel confirmYourIdentityViewModel,
                                PaymentDetailsResponse paymentDetailsResponse, int i) {
        // Index 0 sends invoke to the OTP branch, which casts item to String, viewModel to
        // ConfirmYourIdentityViewModel and extra to PaymentDetailsResponse.
        this.caseIndex = 0;
        this.navController = navController;
        this.item = phoneNumber;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onResult = onResult;
        this.viewModel = confirmYourIdentityViewModel;
        this.extra = paymentDetailsResponse;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                // The getClass call on the next line only rejects a null Integer; the received
                // flags are not forwarded, and updateChangedFlags(1) is used instead.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                OTPPhoneNumberScreenKtKt.OTPPhoneNumberScreen(this.navController, (String) this.item, this.isEnabled, this.isVisible, this.onResult, (ConfirmYourIdentityViewModel) this.viewModel, (PaymentDetailsResponse) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            // Any index other than 0 reaches MyStoreSection, and only the store-locator
            // constructor sets such an index.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MyStoreSectionKt.MyStoreSection(this.navController, this.isEnabled, this.isVisible, this.onResult, (Store) this.item, (StoreLocatorViewModel) this.viewModel, (Function0) this.extra, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
