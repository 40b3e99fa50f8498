package com.pelvarel.mobileapp.universalapplication.features.splash.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.core.common.StringExtensionsKt;
import com.pelvarel.mobileapp.core.common.authstate.model.AuthState;
import com.pelvarel.mobileapp.core.designsystem.components.MultiActionLambda;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.appdelegate.AppDelegateCompositionLocalKt;
import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider;
import com.pelvarel.mobileapp.universalapplication.appdelegate.OnboardingInjectableConfig;
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel;
import com.pelvarel.mobileapp.universalapplication.common.ui.CommonUiExtKt;
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel;
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.model.OnboardingPermissionFlagsModel;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState;
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.ShopActionLambda;
import com.pelvarel.mobileapp.universalapplication.features.splash.ui.SplashScreenKt;
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter;
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRouteKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

/**
 * Body of the splash destination. It gathers onboarding flags, the opening deep link, auth state
 * and remote config, then passes one navigation callback to SplashScreen.
 */
public final class SplashScreenComposable implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final RemoteConfigViewModel remoteConfigViewModel;
    public final Context context;
    public final PermissionAlertDialogViewModel permissionDialogViewModel;
    public final MainViewModel mainViewModel;
    public final NavHostController navController;
    public final DeepLinkRouter deepLinkRouter;

    public SplashScreenComposable(PermissionAlertDialogViewModel permissionDialogViewModel, MainViewModel mainViewModel, NavHostController navController, DeepLinkRouter deepLinkRouter, Context context, RemoteConfigViewModel remoteConfigViewModel) {
        this.permissionDialogViewModel = permissionDialogViewModel;
        this.mainViewModel = mainViewModel;
        this.navController = navController;
        this.deepLinkRouter = deepLinkRouter;
        this.context = context;
        this.remoteConfigViewModel = remoteConfigViewModel;
    }

    @Override
    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {

        com.adobe.marketing.mobile.a.x(num, animatedContentScope, "$this$composable", navBackStackEntry, "navBackStackEntry");
        PermissionAlertDialogViewModel permissionDialogViewModel = this.permissionDialogViewModel;
        OnboardingPermissionFlagsModel onboardingPermissionFlags = permissionDialogViewModel.getPermissionFlags();
        // Mode 0 is MODE_PRIVATE. The false default means a key that was never written reads as
        // not yet asked.
        boolean asked = permissionDialogViewModel.onboardingPreferences.context.getSharedPreferences("ONBOARDING_PREFERENCES", 0)
                .getBoolean("ASK_ONBOARDING_ENABLE_LOCATION_PERMISSION", false);
        // Unboxing the cast value throws NullPointerException if the state holds null.
        boolean storeMode = (Boolean) ((SnapshotMutableStateImpl) permissionDialogViewModel.dialogState.storeModeState).getValue();

        MainViewModel mainViewModel = this.mainViewModel;

        // Its value is read below as an AuthState when building the navigation params.
        final State uiState2 = SnapshotStateKt.b(mainViewModel.authStateRepository.getAuthStateFlow(), composer);

        // Deep link that opened this destination, if any
        Bundle arguments = navBackStackEntry.h.a();
        String validDeepLink = null;
        Intent deepLinkUri;
        Uri deepLinkData;
        // If the bundle or the intent is missing, deepLinkData is null.
        if (arguments != null
                && (deepLinkUri = (Intent) arguments.getParcelable("android-support-nav:controller:deepLinkIntent")) != null) {
            deepLinkData = deepLinkUri.getData();
        } else {
            deepLinkData = null;
        }

        // String.valueOf turns a null Uri into the four-character text "null", not a null
        // reference. The checks below therefore always get a string.
        String deepLinkDestination = String.valueOf(deepLinkData);

        // Clearing the destination here changes both the navigation params and the deep-link
        // choice further down.
        if (DeepLinkRouteKt.isIgnoredDeepLink(Uri.parse(deepLinkDestination)) && !StringsKt.k(deepLinkDestination, "null", false)) {
            deepLinkDestination = null;
        }

        // Reads from the app delegate composition local. The cast assumes getConfig returns an
        // OnboardingInjectableConfig.
        boolean isShopOnboardingEnabledRemoteConfig =
                ((OnboardingInjectableConfig) ((FeatureInjectableConfigProvider) composer.n(AppDelegateCompositionLocalKt.appDelegateLocal))
                        .getConfig(OnboardingInjectableConfig.class)).isPrimaryEnabled();

        Unit unit = Unit.INSTANCE;
        boolean effectKeyChanged = composer.D(permissionDialogViewModel);
        Object effectBlock = composer.B();
        Object emptyValue = Composer.Companion.a;
        // The effect block is rebuilt only when effectKeyChanged is true or the stored slot equals
        // emptyValue. Otherwise the stored block is reused.
        if (effectKeyChanged || effectBlock == emptyValue) {
            effectBlock = new SplashScreenNavGraphKt$splashScreen$1$1$1(permissionDialogViewModel, null);
            composer.u(effectBlock);
        }
        EffectsKt.e(composer, unit, (Function2) effectBlock);

        AppSettingState uiState = (AppSettingState) CommonUiExtKt.currentAppState(permissionDialogViewModel, composer, 0);

        boolean regionKeyChanged = composer.D(mainViewModel);
        Object storedRegionBlock = composer.B();
        // Same remember pattern, keyed on mainViewModel. The region block is replaced only when
        // that check fires or the slot is empty.
        if (regionKeyChanged || storedRegionBlock == emptyValue) {
            storedRegionBlock = new SplashScreenNavGraphKt$splashScreen$1$storedRegion$1$1(mainViewModel, null);
            composer.u(storedRegionBlock);
        }
        Function2 storedRegionFunction = (Function2) storedRegionBlock;
        String string = (String) BuildersKt.d(EmptyCoroutineContext.INSTANCE, storedRegionFunction);

        // Built fresh on every call. The ten arguments must stay in this order to match the
        // constructor.
        SplashScreenNavigationParams navigationParams = new SplashScreenNavigationParams((AuthState)
                uiState2.getValue(), this.navController, mainViewModel, onboardingPermissionFlags, deepLinkDestination, this.deepLinkRouter,
                this.context, asked, storeMode, isShopOnboardingEnabledRemoteConfig);

        // validDeepLink stays null unless hasValue accepts the destination, and that choice picks
        // the branch below.
        if (StringExtensionsKt.hasValue(deepLinkDestination)) {
            validDeepLink = deepLinkDestination;
        }

        Function0 navigationAction;
        // A deep link goes through ShopActionLambda with selector 3. Otherwise
        // SplashNavigationAction with index 0 runs navigateFromSplashWithPermissions.
        if (validDeepLink != null) {
            navigationAction = new ShopActionLambda(3, navigationParams, validDeepLink);
        } else {
            navigationAction = new SplashNavigationAction(navigationParams, 0);
        }

        // Using | instead of || makes all five checks run on every pass, even after one returns
        // true.
        boolean shouldNavigate = composer.D(mainViewModel) | composer.Q(string) |
                composer.Q(uiState) | composer.D(this.navController) | composer.Q(navigationAction);

        Object rememberedValue = composer.B();

        // The callback is rebuilt only when shouldNavigate is true or nothing is stored yet.
        if (shouldNavigate || rememberedValue == emptyValue) {
            rememberedValue = new MultiActionLambda(10,
                    mainViewModel, string, uiState, this.navController, navigationAction);
            composer.u(rememberedValue);
        }

        Function0 function0 = (Function0) rememberedValue;

        SplashScreenKt.SplashScreen(mainViewModel, this.remoteConfigViewModel, function0, this.navController, composer, 0);

        return unit;
    }
}
