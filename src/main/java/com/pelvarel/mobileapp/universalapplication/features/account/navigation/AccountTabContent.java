package com.pelvarel.mobileapp.universalapplication.features.account.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.core.statemanager.managers.StateManager;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountTabScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.GuestUserItemsClickListener;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

// Account tab and app settings destinations; lambdaId selects the destination.
public final class AccountTabContent implements Function4 {
    /**
     * Id 0 shows AccountTabScreen and id 1 shows AppSettingsScreen. Each constructor fixes one id,
     * and their argument orders differ.
     */
    public final int lambdaId;
    public final NavHostController navController;
    /**
     * Declared as StateManager, it holds a MainViewModel when lambdaId is 0 and a
     * PermissionAlertDialogViewModel when it is 1. Only these two constructors set it, so the
     * casts in invoke match the id.
     */
    public final StateManager viewModel;
    public final StoreModeMainViewModel storeModeMainViewModel;

    public AccountTabContent(NavHostController navController, MainViewModel mainViewModel, StoreModeMainViewModel storeModeMainViewModel) {
        this.lambdaId = 0;
        this.navController = navController;
        this.viewModel = mainViewModel;
        this.storeModeMainViewModel = storeModeMainViewModel;
    }

    public AccountTabContent(PermissionAlertDialogViewModel permissionAlertDialogViewModel, StoreModeMainViewModel storeModeMainViewModel, NavHostController navController) {
        this.lambdaId = 1;
        this.viewModel = permissionAlertDialogViewModel;
        this.storeModeMainViewModel = storeModeMainViewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int lambdaId = this.lambdaId;
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        switch (lambdaId) {
            case 0:
                // For id 0 the composer is cast here; the default branch casts obj3 inline
                // instead.
                Composer composer = (Composer) obj3;
                com.adobe.marketing.mobile.a.x((Integer) obj4, composable, "$this$composable", entry, "navBackStackEntry");
                NavHostController navHostController = this.navController;
                boolean changed = composer.D(navHostController);
                Object onFirstItemClick = composer.B();
                Composer$Companion$Empty$1 empty = Composer.Companion.a;
                // Each callback gets its own D check on the same controller and is rebuilt when
                // that check is true or nothing is stored yet. Ids 1, 2 and 3 feed the guest
                // listener, and id 4 is the account details click.
                if (changed || onFirstItemClick == empty) {
                    onFirstItemClick = new AccountNavGraphAction(navHostController, 1);
                    composer.u(onFirstItemClick);
                }
                Function0 function0 = (Function0) onFirstItemClick;
                boolean changed2 = composer.D(navHostController);
                Object onSecondItemClick = composer.B();
                if (changed2 || onSecondItemClick == empty) {
                    onSecondItemClick = new AccountNavGraphAction(navHostController, 2);
                    composer.u(onSecondItemClick);
                }
                Function0 function02 = (Function0) onSecondItemClick;
                boolean changed3 = composer.D(navHostController);
                Object onThirdItemClick = composer.B();
                if (changed3 || onThirdItemClick == empty) {
                    onThirdItemClick = new AccountNavGraphAction(navHostController, 3);
                    composer.u(onThirdItemClick);
                }
                // The three guest callbacks are passed in id order 1, 2, 3. A new
                // GuestUserItemsClickListener is built on every pass, even when the callbacks are
                // reused.
                GuestUserItemsClickListener guestUserItemsClickListener = new GuestUserItemsClickListener(function0, function02, (Function0) onThirdItemClick);
                boolean changed4 = composer.D(navHostController);
                Object onNewFeaturesClick = composer.B();
                if (changed4 || onNewFeaturesClick == empty) {
                    // Built with the name and JVM signature of
                    // StoreModeNavGraphKt.navigateToNewFeatures, which takes a NavController and a
                    // NavOptions.
                    onNewFeaturesClick = new AccountNavGraphKt$accountScreen$1$4$1(0, navHostController, StoreModeNavGraphKt.class, "navigateToNewFeatures", "navigateToNewFeatures(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V", 1);
                    composer.u(onNewFeaturesClick);
                }
                Function0 function03 = (Function0) onNewFeaturesClick;
                boolean changed5 = composer.D(navHostController);
                Object onAccountDetailsClick = composer.B();
                if (changed5 || onAccountDetailsClick == empty) {
                    onAccountDetailsClick = new AccountNavGraphAction(navHostController, 4);
                    composer.u(onAccountDetailsClick);
                }
                // This is the only place viewModel is cast to MainViewModel. The two null
                // arguments and the flags 0 are fixed.
                AccountTabScreenKt.AccountTabScreen(navHostController, (Function0) onAccountDetailsClick, guestUserItemsClickListener, (MainViewModel) this.viewModel, this.storeModeMainViewModel, null, null, function03, composer, 0);
                return Unit.a;
            default:
                com.adobe.marketing.mobile.a.x((Integer) obj4, composable, "$this$composable", entry, "it");
                // This branch casts viewModel to PermissionAlertDialogViewModel, which holds
                // because constructor 1 set both it and the id.
                AppSettingsScreenKt.AppSettingsScreen((PermissionAlertDialogViewModel) this.viewModel, this.storeModeMainViewModel, this.navController, null, (Composer) obj3, 0);
                return Unit.a;
        }
    }
}
