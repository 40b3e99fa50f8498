package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavController;

import app.navigation.NavActionFunction;

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPdpActions2;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeMainScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.TryOnConfirmedScreenKt;
import com.pelvarel.mobileapp.universalapplication.navigation.TryOnConfirmedRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

/**
 * content's type follows kind. The casts in invoke assume kind was set by the matching
 * constructor.
 */
public final class StoreModeRouteContent implements Function4 {
    // 0 renders the store mode main screen, 1 the try-on confirmation screen.
    public final int kind;
    /**
     * Holds a ShopLandingContentState when kind is 0, otherwise a NavActionFunction.
     */
    public final Object content;
    public final NavController navController;

    public StoreModeRouteContent(NavActionFunction navActionFunction, NavController navController) {
        this.kind = 1;
        this.content = navActionFunction;
        this.navController = navController;
    }

    public StoreModeRouteContent(NavController navController, ShopLandingContentState shopLandingContentState) {
        this.kind = 0;
        this.navController = navController;
        this.content = shopLandingContentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj3;
                    com.adobe.marketing.mobile.a.x((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                    ShopLandingContentState shopLandingContentState = (ShopLandingContentState) this.content;
                    StoreModeMainScreenKt.StoreModeMainScreen(this.navController, shopLandingContentState, null, null, null, composer, 0);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 lands here. Only the NavActionFunction constructor sets such
            // a kind.
            default:
                {
                    Composer composer = (Composer) obj3;
                    com.adobe.marketing.mobile.a.x((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "navBackStackEntry");
                    TryOnConfirmedRoute tryOnConfirmedRoute = (TryOnConfirmedRoute) NavBackStackEntryKt.a(navBackStackEntry,
                            Reflection.a.b(TryOnConfirmedRoute.class));
                    String productSku = tryOnConfirmedRoute.productSku;
                    NavController navController = this.navController;
                    // onAction is rebuilt when navController, productSku or productFullName
                    // changes. imageUrl is not captured, so it is not checked.
                    boolean changed = composer.D(navController) | composer.Q(productSku);
                    String productFullName = tryOnConfirmedRoute.productFullName;
                    boolean changed2 = changed | composer.Q(productFullName);
                    Object onAction = composer.B();
                    if (changed2 || onAction == Composer.Companion.a) {
                        onAction = new ReleasesPdpActions2(navController, productSku, productFullName, 4);
                        composer.u(onAction);
                    }
                    Function0 function0 = (Function0) onAction;
                    NavActionFunction navActionFunction = (NavActionFunction) this.content;
                    // imageUrl goes straight from the route on every pass without being cached.
                    TryOnConfirmedScreenKt.TryOnConfirmedScreen(productSku, productFullName, tryOnConfirmedRoute.imageUrl, null, navActionFunction, function0, composer, 0, 8);
                    return Unit.INSTANCE;
                }
        }
    }
}
