/*
 * Compose content lambda that takes a Composer and an int, and renders the app by forwarding ten
 * captured dependencies and a navigation callback to MyAppKt.MyApp. The constructor only stores
 * references, and all work happens in invoke, which always returns Unit. Nothing is cached between
 * calls: each invoke passes the same stored references again.
 */
package com.pelvarel.mobileapp.universalapplication;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl;
import com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager;
import com.pelvarel.mobileapp.core.common.session.SessionDataManager;
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager;
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel;
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel;
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {
    public final MainActivity mainActivity;
    public final ChampFeatureConfigProviderImpl featureConfigProvider;
    public final DeepLinkRouter deepLinkRouter;
    public final MainViewModel mainViewModel;
    public final SessionDataManager sessionDataManager;
    public final PermissionAlertDialogViewModel permissionAlertDialogViewModel;
    public final StoreModeMainViewModel storeModeMainViewModel;
    public final AdyenSdkManager adyenSdkManager;
    public final RemoteConfigViewModel remoteConfigViewModel;
    public final ConnectivityDataManager connectivityDataManager;
    /**
     * Navigation callback passed through to MyApp unchanged; this class never invokes it itself.
     */
    public final Function1 onNavigation;

    /**
     * The parameter order here matches the argument order of the MyApp call in invoke, not the
     * field order. Keep the two in step when adding a dependency.
     */
    public MainScreenContent(SessionDataManager sessionDataManager, AdyenSdkManager adyenSdkManager, ConnectivityDataManager connectivityDataManager, MainActivity mainActivity, DeepLinkRouter deepLinkRouter, ChampFeatureConfigProviderImpl featureConfigProvider, StoreModeMainViewModel storeModeMainViewModel, RemoteConfigViewModel remoteConfigViewModel, MainViewModel mainViewModel, PermissionAlertDialogViewModel permissionAlertDialogViewModel, Function1 onNavigation, int i) {
        this.mainActivity = mainActivity;
        this.featureConfigProvider = featureConfigProvider;
        this.deepLinkRouter = deepLinkRouter;
        this.mainViewModel = mainViewModel;
        this.sessionDataManager = sessionDataManager;
        this.permissionAlertDialogViewModel = permissionAlertDialogViewModel;
        this.storeModeMainViewModel = storeModeMainViewModel;
        this.adyenSdkManager = adyenSdkManager;
        this.remoteConfigViewModel = remoteConfigViewModel;
        this.connectivityDataManager = connectivityDataManager;
        this.onNavigation = onNavigation;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // MyApp receives the Composer from the first argument. Its change flags come from
        // RecomposeScopeImplKt.updateChangedFlags applied to a constant, so they do not depend on
        // the second argument.
        MyAppKt.MyApp(this.sessionDataManager, this.adyenSdkManager, this.connectivityDataManager, this.mainActivity, this.deepLinkRouter, this.featureConfigProvider, this.storeModeMainViewModel, this.remoteConfigViewModel, this.mainViewModel, this.permissionAlertDialogViewModel, this.onNavigation, composer, RecomposeScopeImplKt.updateChangedFlags(521));
        return Unit.INSTANCE;
    }
}
