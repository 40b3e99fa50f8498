package com.pelvarel.mobileapp.universalapplication.features.shop.navigation;

import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShopNavGraphRouteHandler implements Function2 {
    public final NavHostController navHostController;
    public final List list;

    public ShopNavGraphRouteHandler(List list, NavHostController navHostController) {
        this.list = list;
        this.navHostController = navHostController;
    }

    /**
     * Navigation callback that forwards two String arguments and the captured list and controller
     * to navigateToSubCategory.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Strings or the casts throw. The leading flag is always false.
        ShopNavGraphKt.navigateToSubCategory(false, (String) obj, this.list, this.navHostController, (String) obj2);
        return Unit.INSTANCE;
    }
}
