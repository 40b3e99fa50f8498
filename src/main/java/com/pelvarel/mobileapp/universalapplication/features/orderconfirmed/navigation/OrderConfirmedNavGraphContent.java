package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation;

import app.navigation2.NavHostRoutesLambda;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData;
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderDataArgs;
import com.pelvarel.mobileapp.universalapplication.features.login.NavigationAction;
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui.OrderConfirmedScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

/** Top-level entry for the Order Confirmed screen. */
public final class OrderConfirmedNavGraphContent implements Function4 {
    public final NavHostController navController;
    public final MainViewModel mainViewModel;

    public OrderConfirmedNavGraphContent(NavHostController navController, MainViewModel mainViewModel) {
        this.navController = navController;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        com.adobe.marketing.mobile.a.x((Integer) changedArg, composable, "$this$composable", navBackStackEntry, "navBackStackEntry");
        NavHostController navHostController = this.navController;
        // Each callback is remembered and rebuilt only when navController changes or the slot is
        // still empty, so recompositions reuse the same lambda. Remembered slots are read by
        // position, so these blocks must keep their order.
        boolean backChanged = composer.D(navHostController);
        Object onBack = composer.rememberedValue();
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        if (backChanged || onBack == empty) {
            onBack = new NavigationAction(navHostController, 1);
            composer.updateRememberedValue(onBack);
        }
        BackHandlerKt.a((Function0) onBack, false, 0, composer, 1);
        // The entry's arguments must decode as PlaceOrderDataArgs, or the cast throws.
        PlaceOrderData placeOrderData = ((PlaceOrderDataArgs) NavBackStackEntryKt.a(navBackStackEntry,
                Reflection.a.b(PlaceOrderDataArgs.class))).getPlaceOrderData();
        boolean firstChanged = composer.D(navHostController);
        Object firstRemembered = composer.rememberedValue();
        if (firstChanged || firstRemembered == empty) {
            firstRemembered = new NavigationAction(navHostController, 2);
            composer.updateRememberedValue(firstRemembered);
        }
        Function0 firstAction = (Function0) firstRemembered;
        boolean routeChanged = composer.D(navHostController);
        Object routeRemembered = composer.rememberedValue();
        if (routeChanged || routeRemembered == empty) {
            routeRemembered = new NavHostRoutesLambda(navHostController, 11);
            composer.updateRememberedValue(routeRemembered);
        }
        Function1 routeAction = (Function1) routeRemembered;
        boolean secondChanged = composer.D(navHostController);
        Object secondRemembered = composer.rememberedValue();
        if (secondChanged || secondRemembered == empty) {
            secondRemembered = new NavigationAction(navHostController, 3);
            composer.updateRememberedValue(secondRemembered);
        }
        Function0 secondAction = (Function0) secondRemembered;
        // Arguments go in the order first, second, route, which differs from the order the actions
        // are built in.
        OrderConfirmedScreenCallbacks callbacks = new OrderConfirmedScreenCallbacks(firstAction, secondAction, routeAction);
        boolean enrollmentChanged = composer.D(navHostController);
        Object enrollmentRemembered = composer.rememberedValue();
        if (enrollmentChanged || enrollmentRemembered == empty) {
            // This is a function reference to navigateToNextEnrollmentScreen, bound to
            // navHostController. It is remembered under the same rule as the lambdas above.
            OrderConfirmedNavGraphKt$orderConfirmedSuccess$1$5$1 enrollmentReference = new OrderConfirmedNavGraphKt$orderConfirmedSuccess$1$5$1(0,
                    navHostController, WelcomeScreenNavGraphKt.class, "navigateToNextEnrollmentScreen",
                    "navigateToNextEnrollmentScreen(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V",
                    1);
            composer.updateRememberedValue(enrollmentReference);
            enrollmentRemembered = enrollmentReference;
        }
        Function0 enrollmentAction = (Function0) enrollmentRemembered;
        boolean finalRouteChanged = composer.D(navHostController);
        Object finalRouteRemembered = composer.rememberedValue();
        if (finalRouteChanged || finalRouteRemembered == empty) {
            finalRouteRemembered = new NavHostRoutesLambda(navHostController, 12);
            composer.updateRememberedValue(finalRouteRemembered);
        }
        Function1 finalRouteAction = (Function1) finalRouteRemembered;
        // Changed flags of 0 make the screen compare every argument itself instead of trusting the
        // caller.
        OrderConfirmedScreenKt.OrderConfirmedScreen(placeOrderData, callbacks, this.mainViewModel, enrollmentAction, null, finalRouteAction, composer, 0);
        return Unit.INSTANCE;
    }
}
