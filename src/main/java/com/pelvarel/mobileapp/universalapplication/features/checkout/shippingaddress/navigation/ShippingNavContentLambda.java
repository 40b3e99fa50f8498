/*
 * Acts as a four-argument callback that renders one of three checkout navigation destinations. It
 * captures the navigation controller and the shared shipping address view model. When invoked, it
 * passes them on with the animation scope, back-stack entry, Composer and change-flag Integer it
 * receives. lambdaId picks the destination function.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.navigation.SavedShippingAddressNavigationKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;

import kotlin.jvm.functions.Function4;

public final class ShippingNavContentLambda implements Function4 {
    /**
     * 0 selects the shipping address destination and 1 selects the saved address destination. Any
     * other value selects the second saved address destination.
     */
    public final int lambdaId;
    public final NavHostController navHostController;
    public final ShippingAddressViewModel shippingAddressViewModel;

    public ShippingNavContentLambda(int i, NavHostController navHostController, ShippingAddressViewModel shippingAddressViewModel) {
        this.lambdaId = i;
        this.navHostController = navHostController;
        this.shippingAddressViewModel = shippingAddressViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four untyped arguments are cast in a fixed order. A caller that passes them in
        // another order gets a ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return ShippingAddressNavigationKt.shippingAddressDestinationContent(this.navHostController, this.shippingAddressViewModel, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
                
            case 1:
                return SavedShippingAddressNavigationKt.savedShippingAddressDestinationContent(this.navHostController, this.shippingAddressViewModel, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            default:
                return SavedShippingAddressNavigationKt.savedShippingAddressSecondDestinationContent(this.navHostController, this.shippingAddressViewModel, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
        }
    }
}
