/*
 * Composable content for navigation destinations, each call given an animated content scope, a
 * back stack entry, a composer and an Integer. Variant 0 delegates wholly to
 * CheckoutNavGraphKt.checkoutRouteContent with the captured nav controller and main view model.
 * Any other variant shows the product details screen, choosing between strings in the entry's
 * bundle and the typed ProductDetailsArg route object; the local shown records whether the first
 * path ran, so the second runs only when it did not.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavController;
import androidx.navigation.internal.NavBackStackEntryImpl;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutActionLambda2;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class NavGraphComposableLambda implements Function4 {
    public final int variant;
    public final NavController navController;
    public final MainViewModel mainViewModel;

    /**
     * The int argument becomes the variant; the controller and view model are shared by both
     * variants.
     */
    public NavGraphComposableLambda(NavController navController, MainViewModel mainViewModel, int i) {
        this.variant = i;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int i = (Integer) obj4;
                return CheckoutNavGraphKt.checkoutRouteContent(this.navController, this.mainViewModel, animatedContentScope, navBackStackEntry, composer, i);
            }
            default: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                com.adobe.marketing.mobile.a.x((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");
                NavBackStackEntryImpl impl = navBackStackEntry.h;
                // The bundle may be null, in which case the title string is null too and the typed
                // path below is taken.
                BaseBundle arguments = impl.a();
                String string = arguments != null ? arguments.getString("pdp_title") : null;
                Unit unit = Unit.INSTANCE;
                NavController navController = this.navController;
                MainViewModel mainViewModel = this.mainViewModel;
                Object shown = null;
                // Example: a bundle holding pdp_title takes the else branch and leaves shown as
                // Unit; an entry with no bundle or no such key skips it and leaves shown null.
                if (string == null) {
                    composer.R(1364948361);
                    composer.L();
                } else {
                    composer.R(1364948362);
                    BaseBundle arguments2 = impl.a();
                    // The title string only selects this branch: the screen gets the pdp_sku value
                    // or null where the typed path passes the sku, null where it passes the title,
                    // and an empty search term.
                    ProductDetailsScreenKt.ProductDetailsScreen(arguments2 != null ? arguments2.getString("pdp_sku") : null, null, "", navController, mainViewModel, null, null, composer, 432, 96);
                    composer.L();
                    shown = unit;
                }
                // Without a title argument the typed route arguments are used.
                if (shown == null) {
                    composer.R(1365448299);
                    ProductDetailsArg productDetailsArg = (ProductDetailsArg) NavBackStackEntryKt.a(navBackStackEntry, Reflection.a.b(ProductDetailsArg.class));
                    String str = productDetailsArg.sku;
                    String str2 = productDetailsArg.title;
                    // Title and search term fall back to empty strings when the route object
                    // leaves them null, while the sku is passed unchanged.
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str3 = str2;
                    String str4 = productDetailsArg.searchTerm;
                    if (str4 == null) {
                        str4 = "";
                    }
                    // A new CheckoutActionLambda2 built from the route object and controller is
                    // handed to u when either check reports true or when B() returns
                    // Composer.Companion.a; otherwise the object from B() is reused as the
                    // screen's callback.
                    boolean changed = composer.Q(productDetailsArg) | composer.D(navController);
                    Object remembered = composer.B();
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new CheckoutActionLambda2(15, productDetailsArg, navController);
                        composer.u(remembered);
                    }
                    ProductDetailsScreenKt.ProductDetailsScreen(str, str3, str4, navController, mainViewModel, null, (Function0) remembered, composer, 0, 32);
                    composer.L();
                } else {
                    composer.R(-233064809);
                    composer.L();
                }
                return unit;
            }
        }
    }
}
