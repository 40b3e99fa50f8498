package com.pelvarel.mobileapp.universalapplication.features.pdp.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SizeChartScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.PdpReviewRatingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

/**
 * Composable content shared by two navigation destinations; invoke receives the animated scope,
 * the back stack entry, the Composer and an Integer.
 */
public final class PdpNavGraphContent implements Function4 {
    // 0 shows the size chart, any other value the review rating screen.
    public final int destination;
    public final NavController navController;

    public PdpNavGraphContent(NavController navController, int i) {
        this.destination = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.destination;
        switch (i) {
            case 0:
                AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer $composer = (Composer) obj3;
                com.adobe.marketing.mobile.a.x((Integer) obj4, $this$composable, "$this$composable", it, "it");
                NavController navController2 = this.navController;
                // The navigateUp callback is remembered in the composition and rebuilt only when
                // navController changes or no value is stored yet.
                boolean changed = $composer.D(navController2);
                Object it$iv$iv = $composer.B();
                if (changed || it$iv$iv == Composer.Companion.a) {
                    Object obj5 = new ProductDetailsNavGraphKt$sizesChartScreen$1$1$1(0, navController2, NavController.class, "navigateUp", "navigateUp()Z", 8);
                    $composer.u(obj5);
                    it$iv$iv = obj5;
                }
                // SizeChartScreen gets the remembered callback, which calls navigateUp on
                // navController.
                SizeChartScreenKt.SizeChartScreen((Function0) it$iv$iv, null, $composer, 0);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope $this$composable2 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer $composer2 = (Composer) obj3;
                com.adobe.marketing.mobile.a.x((Integer) obj4, $this$composable2, "$this$composable", backStackEntry, "backStackEntry");
                // The review screen receives the productId from ReviewArgs and the same
                // navController that the size chart destination uses.
                PdpReviewRatingScreenKt.PdpReviewRatingScreen(((ReviewArgs) NavBackStackEntryKt.a(backStackEntry, Reflection.a.b(ReviewArgs.class))).productId, this.navController, null, $composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
