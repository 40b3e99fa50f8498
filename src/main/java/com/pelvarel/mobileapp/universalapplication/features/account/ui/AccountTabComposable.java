/*
 * Holds the captured arguments of one of two composable screens, so the call can be replayed with
 * a Composer and a changed-flags value: kind 0 renders the account content and any other kind
 * renders the order details content. The fields are shared slots whose types differ by kind, and
 * several are declared as Object. invoke casts each slot back to the type its constructor stored,
 * so reading a slot with the other kind's cast fails with a ClassCastException. Each constructor
 * fixes its own kind, and the fields are final, so the branch is set at creation.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.database.entity.Store;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.account.model.AccountScreenParams;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.OrderDetailsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountTabComposable implements Function2 {
    public final int kind;
    /**
     * Holds the AccountScreenParams for kind 0 and the OrderDetailsState for kind 1.
     */
    public final Object orderDetailState;
    public final boolean shownSelectStore;
    public final Function0 navigateEditScannerSettings;
    public final boolean shownErrorDialog;
    public final String fromNotifRefNum;
    /**
     * Holds the Store for kind 0 and the MainViewModel for kind 1.
     */
    public final Object selectedStore;
    /**
     * Holds the constructor's second-to-last Function0 for kind 0 and the OrderDetailsViewModel
     * for kind 1.
     */
    public final Object onDismissErrorDialog;
    /**
     * Holds the constructor's last Function0 for kind 0 and the NavController for kind 1.
     */
    public final Object shownErrorDialogMsg;
    public final int changed;

    /**
     * Sets kind 0. The two booleans, the logout action and the token string go into slots whose
     * names do not match their contents, so the mapping here and the one in invoke must be changed
     * together.
     */
    public AccountTabComposable(AccountScreenParams accountScreenParams, boolean darkThemeEnabled, Function0 logoutButtonAction, boolean showLoadingOverlay, String fcmToken, Store selectedStore, Function0 showSignedInAccountHeader, Function0 shownErrorDialog, int $changed) {
        this.kind = 0;
        this.orderDetailState = accountScreenParams;
        this.shownSelectStore = darkThemeEnabled;
        this.navigateEditScannerSettings = logoutButtonAction;
        this.shownErrorDialog = showLoadingOverlay;
        this.fromNotifRefNum = fcmToken;
        this.selectedStore = selectedStore;
        this.onDismissErrorDialog = showSignedInAccountHeader;
        this.shownErrorDialogMsg = shownErrorDialog;
        this.changed = $changed;
    }

    /**
     * Sets kind 1. The two booleans are stored in the order given, so the fourth-from-last
     * parameter reaches the screen as firstFlag and the second-to-last as secondFlag.
     */
    public AccountTabComposable(Function0 navigateBack, OrderDetailsState orderDetailState, OrderDetailsViewModel onUpdateModalVisibility, NavController orderId, String selectedStoreId, boolean isReturnEligible, MainViewModel isReturnEligible2, boolean navController, int $changed) {
        this.kind = 1;
        this.navigateEditScannerSettings = navigateBack;
        this.orderDetailState = orderDetailState;
        this.onDismissErrorDialog = onUpdateModalVisibility;
        this.shownErrorDialogMsg = orderId;
        this.fromNotifRefNum = selectedStoreId;
        this.shownSelectStore = isReturnEligible;
        this.selectedStore = isReturnEligible2;
        this.shownErrorDialog = navController;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind){
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Sets the lowest bit of the stored mask. For example, a stored 0 becomes 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountScreenParams params = (AccountScreenParams)this.orderDetailState;
                Function0 firstAction = (Function0)this.onDismissErrorDialog;
                Function0 secondAction = (Function0)this.shownErrorDialogMsg;
                Store store = (Store)this.selectedStore;
                boolean firstFlag = this.shownSelectStore;
                Function0 action = this.navigateEditScannerSettings;
                boolean secondFlag = this.shownErrorDialog;
                String text = this.fromNotifRefNum;
                // The arguments are put back into the order accountContent expects. firstFlag is
                // the constructor's second argument, action its third, and text its fifth.
                AccountTabScreenKt.accountContent(params, firstFlag, action, secondFlag, text, store, firstAction, secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavController navController = (NavController)this.shownErrorDialogMsg;
                String selectedStoreId = this.fromNotifRefNum;
                MainViewModel mainViewModel = (MainViewModel)this.selectedStore;
                Function0 navigateBack = this.navigateEditScannerSettings;
                Object state = this.orderDetailState;
                boolean secondFlag = this.shownErrorDialog;
                OrderDetailsViewModel viewModel = (OrderDetailsViewModel)this.onDismissErrorDialog;
                boolean firstFlag = this.shownSelectStore;
                // The state slot is typed Object and is cast here at the call site. It holds an
                // OrderDetailsState only because the kind 1 constructor put one there.
                OrderDetailsScreenKt.OrderDetailsContent(navigateBack, (OrderDetailsState)state, viewModel, navController, selectedStoreId, firstFlag, mainViewModel, secondFlag, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
