package com.pelvarel.mobileapp.universalapplication.features.filter.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.core.common.logging.FlxLog;
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel;
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Content lambda for the filter destination. It receives the animated scope, the back-stack entry,
 * the composer and the changed flags, in that order.
 */
public final class FilterScreenContent implements Function4 {
    public final NavHostController navHostController;
    public final FilterViewModel filterViewModel;

    public FilterScreenContent(NavHostController navHostController, FilterViewModel filterViewModel) {
        this.navHostController = navHostController;
        this.filterViewModel = filterViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer2 = (Composer) obj3;
        com.adobe.marketing.mobile.a.x((Integer) obj4, scope, "$this$composable", navBackStackEntry, "it");
        // The lookup runs again only when the back-stack entry changes or nothing has been stored
        // yet. Otherwise the stored result is reused.
        boolean entryChanged = composer2.Q(navBackStackEntry);
        Object remembered = composer2.B();
        Object obj5 = Composer.Companion.a;
        NavHostController navHostController2 = this.navHostController;
        // Look up the product list entry so its view model can be shared with the filter screen
        if (entryChanged || remembered == obj5) {
            try {
                navHostController2.getClass();
                remembered = navHostController2.b.h("plp/{query}/{sort}");
            } catch (IllegalArgumentException e2) {
                String message = e2.getMessage();
                // The exception may carry no message, so an empty string is logged in its place.
                if (message == null) {
                    message = "";
                }
                FlxLog.error("FilterNavGraph", message);
                remembered = null;
            }
            composer2.u(remembered);
        }
        NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) remembered;
        Unit unit = Unit.INSTANCE;
        // The view model comes from the product list entry, not from the filter entry, so both
        // screens work on the list's instance.
        if (navBackStackEntry2 != null) {
            composer2.R(781618013);
            composer2.A(1890788296);
            HiltViewModelFactory navGraphViewModelFactory = HiltViewModelKt.a(navBackStackEntry2, composer2);
            composer2.A(1729797275);
            ViewModel productListViewModel = ViewModelKt.b(ProductListViewModel.class, navBackStackEntry2, navGraphViewModelFactory,
                    navBackStackEntry2.getDefaultViewModelCreationExtras(), composer2);
            composer2.P();
            composer2.P();
            FilterScreenKt.FilterScreen(navHostController2, (ProductListViewModel) productListViewModel, this.filterViewModel, null, composer2, 0);
            composer2.L();
        } else {
            composer2.R(781959726);
            boolean hostChanged = composer2.D(navHostController2);
            Object effect = composer2.B();
            if (hostChanged || effect == obj5) {
                effect = new FilterNavGraphKt$filterScreen$1$1$1(navHostController2, null);
                composer2.u(effect);
            }
            EffectsKt.e(composer2, unit, (Function2) effect);
            composer2.L();
        }
        return unit;
    }
}
