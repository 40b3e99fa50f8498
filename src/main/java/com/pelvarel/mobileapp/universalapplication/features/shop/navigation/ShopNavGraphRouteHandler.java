/*
 * Wraps a sub-category navigation call as a two-argument Kotlin callback. It keeps a category path
 * and a NavHostController from construction, and each invoke casts both arguments to String and
 * passes them, with a leading false, to ShopNavGraphKt.navigateToSubCategory.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.navigation;

import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShopNavGraphRouteHandler implements Function2 {
    public final NavHostController navHostController;
    public final List categoryPath;

    public ShopNavGraphRouteHandler(List categoryPath, NavHostController navHostController) {
        this.categoryPath = categoryPath;
        this.navHostController = navHostController;
    }

    /**
     * Navigation callback that forwards two String arguments and the captured path and controller
     * to navigateToSubCategory.
     */
    @Override
    public final Object invoke(Object searchTerm, Object sort) {
        // The argument order differs from invoke's: searchTerm goes second and sort goes last,
        // after the path and controller. A non-String argument throws ClassCastException before
        // any navigation happens.
        ShopNavGraphKt.navigateToSubCategory(false, (String) searchTerm, this.categoryPath, this.navHostController, (String) sort);
        return Unit.INSTANCE;
    }
}
