/*
 * Body of a navigation destination. It receives an animated-content scope, a back stack entry and
 * a Composer, reads the WebViewData carried by the entry's route, and renders WebViewScreen with
 * that data and a back callback bound to the NavHostController. The callback is kept in the
 * Composer's remembered slot so that it lasts across recompositions.
 */
package com.pelvarel.mobileapp.universalapplication.features.webview.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.universalapplication.common.ui.webview.WebViewComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WebViewScreenContent implements Function4 {
    /**
     * Controller that is captured once at construction and handed to every WebViewBackAction this
     * instance creates.
     */
    public final NavHostController navController;

    public WebViewScreenContent(NavHostController navHostController) {
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Unboxes the changed flags and null-checks the composable's receiver and entry
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        // toRoute decodes the entry's arguments into WebViewDataArgs using the Kotlin class token,
        // and only the WebViewData inside it reaches the screen.
        WebViewData webViewData = ((WebViewDataArgs) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(WebViewDataArgs.class))).getWebViewData();
        NavHostController navController = this.navController;
        // changedInstance reports whether this controller differs from the one recorded at the
        // previous composition. Together with the Empty check, it rebuilds the callback on the
        // first composition or after a controller swap, and otherwise reuses the stored object so
        // the callback keeps its identity.
        boolean navControllerChanged = composer.changedInstance(navController);
        Object onNavigateUp = composer.rememberedValue();
        if (navControllerChanged || onNavigateUp == Composer.Companion.getEmpty()) {
            onNavigateUp = new WebViewBackAction(navController);
            composer.updateRememberedValue(onNavigateUp);
        }
        // Passing 0 as the changed bitmask tells the callee that no argument is known to be
        // unchanged.
        WebViewComponentKt.WebViewScreen(webViewData, (Function0) onNavigateUp, composer, 0);
        return Unit.INSTANCE;
    }
}
