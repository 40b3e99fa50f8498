/*
 * Replays one of two top-level composable screens, given a Composer and a changed-flags value:
 * kind 0 draws the account tab screen and kind 1 the releases product detail screen. Both targets
 * take a NavController plus seven other arguments. The constructors store these in slots shared by
 * the two kinds, and the slot names do not describe their contents. invoke casts each slot back to
 * the type its constructor put there and restores the parameter order the target expects. The mask
 * passed on is always built from the constant 1, so no changed value from construction is kept.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel;
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel;
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.ProductPdpCallBack;
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReleasesContent implements Function2 {
    public final int kind;
    /**
     * Plays the same role for both kinds: it is the controller passed first to the target screen.
     */
    public final NavController navController;
    /**
     * Holds the openDrawer action for kind 0 and the LaunchedProducts for kind 1.
     */
    public final Object featuresList;
    /**
     * Holds the GuestUserItemsClickListener for kind 0 and the ProductPdpCallBack for kind 1.
     */
    public final Object failure;
    /**
     * Typed as the Function supertype so it can hold the Function0 snack bar action for kind 0 and
     * the Function1 product action for kind 1.
     */
    public final Function topBarAction;
    /**
     * These four slots are typed as StateManager, so every view model stored in them must be one.
     * The concrete type differs by kind, and invoke casts it back.
     */
    public final StateManager success;
    public final StateManager items;
    public final StateManager snackBarViewModel;
    public final StateManager mainViewModel;

    /**
     * Always sets kind 0, regardless of kindMY. The MainViewModel goes to snackBarViewModel and
     * the AccountViewModel to mainViewModel, so the field names do not indicate what the fields
     * hold.
     */
    public ReleasesContent(NavController navController, Function0 openDrawer, GuestUserItemsClickListener accountTabCallback, MainViewModel onUserProductSelect, StoreModeMainViewModel success, SignInViewModel items, AccountViewModel topBarAction, Function0 appSnackBarViewModel, int kindMY) {
        this.kind = 0;
        this.navController = navController;
        this.featuresList = openDrawer;
        this.failure = accountTabCallback;
        this.snackBarViewModel = onUserProductSelect;
        this.success = success;
        this.items = items;
        this.mainViewModel = topBarAction;
        this.topBarAction = appSnackBarViewModel;
    }

    /**
     * Always sets kind 1, regardless of kindMY. Here the parameter names do not match their types,
     * and invoke goes by the types. So the AddPaymentViewModel ends up in snackBarViewModel and
     * the EstimateDeliveryViewModel in mainViewModel.
     */
    public ReleasesContent(NavController navController, LaunchedProducts launchedProduct, Function1 releasesPDPViewModel, ProductPdpCallBack productPdp, AddPaymentViewModel releasesViewModel2, ReleasesViewModel productPdpCallBack, ReleasesPDPViewModel shippingDeliveryEstimateViewModel, EstimateDeliveryViewModel appSnackBarViewModel, int kindMY) {
        this.kind = 1;
        this.navController = navController;
        this.featuresList = launchedProduct;
        this.topBarAction = releasesPDPViewModel;
        this.failure = productPdp;
        this.snackBarViewModel = releasesViewModel2;
        this.success = productPdpCallBack;
        this.items = shippingDeliveryEstimateViewModel;
        this.mainViewModel = appSnackBarViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int flags;
        switch(this.kind){
            case 0:
                composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                NavController accountNavController = this.navController;
                Function0 openDrawer = (Function0)this.featuresList;
                GuestUserItemsClickListener clickListener = (GuestUserItemsClickListener)this.failure;
                MainViewModel mainViewModelValue = (MainViewModel)this.snackBarViewModel;
                StoreModeMainViewModel storeModeViewModel = (StoreModeMainViewModel)this.success;
                SignInViewModel signInViewModel = (SignInViewModel)this.items;
                AccountViewModel accountViewModel = (AccountViewModel)this.mainViewModel;
                Function0 snackBarAction = (Function0)this.topBarAction;
                AccountTabScreenKt.accountTabScreen(accountNavController, openDrawer, clickListener, mainViewModelValue, storeModeViewModel, signInViewModel, accountViewModel, snackBarAction, composer, flags);
                return Unit.INSTANCE;
            // Covers kind 1 and any other non-zero value.
            default:
                composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                NavController releasesNavController = this.navController;
                LaunchedProducts launchedProducts = (LaunchedProducts)this.featuresList;
                Function1 onProductAction = (Function1)this.topBarAction;
                ProductPdpCallBack pdpCallBack = (ProductPdpCallBack)this.failure;
                AddPaymentViewModel addPaymentViewModel = (AddPaymentViewModel)this.snackBarViewModel;
                ReleasesViewModel releasesViewModel = (ReleasesViewModel)this.success;
                ReleasesPDPViewModel releasesPdpViewModel = (ReleasesPDPViewModel)this.items;
                EstimateDeliveryViewModel estimateDeliveryViewModel = (EstimateDeliveryViewModel)this.mainViewModel;
                ReleasesPDPScreenKt.ReleasesPDPScreen(releasesNavController, launchedProducts, onProductAction, pdpCallBack, addPaymentViewModel, releasesViewModel, releasesPdpViewModel, estimateDeliveryViewModel, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
