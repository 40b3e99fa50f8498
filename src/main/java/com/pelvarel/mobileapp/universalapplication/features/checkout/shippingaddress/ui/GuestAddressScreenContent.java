/*
 * Wraps one of three guest address composables from GuestAddressKt as a two-argument function. It
 * captures the add-address argument, the navigation back stack entry ($it), the shipping address
 * state, the view model, the pre-fill-and-navigation flag and the $$changed mask. On invoke it
 * hands these, together with the supplied Composer and Integer, to the composable picked by
 * variant.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;

import kotlin.jvm.functions.Function2;

public final class GuestAddressScreenContent implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int variant;
    public final AddAddressArgument $argument;
    public final NavBackStackEntry $it;
    public final ShippingAddressState $state;
    public final ShippingAddressViewModel $viewModel;
    public final boolean $preFillAndNavigation;
    public final int $$changed;

    public GuestAddressScreenContent(AddAddressArgument addAddressArgument, NavBackStackEntry navBackStackEntry, ShippingAddressState shippingAddressState, ShippingAddressViewModel shippingAddressViewModel, boolean preFillAndNavigation, int changed, int variant) {
        this.variant = variant;
        this.$argument = addAddressArgument;
        this.$it = navBackStackEntry;
        this.$state = shippingAddressState;
        this.$viewModel = shippingAddressViewModel;
        this.$preFillAndNavigation = preFillAndNavigation;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 routes to recomposeNonShippingScreenFlow and 1 routes to
        // recomposeShippingScreenFlow; anything else, such as 2, lands on
        // recomposeGuestAddressScreen. The argument order is the same in all three calls, and obj2
        // must be a non-null Integer for the unboxing to succeed.
        switch (this.variant) {
            case 0:
                return GuestAddressKt.recomposeNonShippingScreenFlow(this.$argument, this.$it, this.$state, this.$viewModel, this.$preFillAndNavigation, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return GuestAddressKt.recomposeShippingScreenFlow(this.$argument, this.$it, this.$state, this.$viewModel, this.$preFillAndNavigation, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return GuestAddressKt.recomposeGuestAddressScreen(this.$argument, this.$it, this.$state, this.$viewModel, this.$preFillAndNavigation, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
