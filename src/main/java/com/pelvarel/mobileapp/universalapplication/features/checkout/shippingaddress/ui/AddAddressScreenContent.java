/*
 * Wraps one of three composable calls from AddShippingAddressScreenKt as a two-argument function.
 * At construction it captures the add-address parameters, the shipping address state, the view
 * model, the nav controller and the $$changed flags. When invoked with a Composer and an Integer,
 * it forwards all captured values plus those two arguments to the call picked by variant, so one
 * class serves as the re-invoke callback for all three screens.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;

import kotlin.jvm.functions.Function2;

public final class AddAddressScreenContent implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int variant;
    public final AddAddressParameters $addAddressParameters;
    public final ShippingAddressState $state;
    public final ShippingAddressViewModel $viewModel;
    public final NavController $navController;
    public final int $$changed;

    public AddAddressScreenContent(AddAddressParameters addAddressParameters, ShippingAddressState shippingAddressState, ShippingAddressViewModel shippingAddressViewModel, NavController navController, int changed, int variant) {
        this.variant = variant;
        this.$addAddressParameters = addAddressParameters;
        this.$state = shippingAddressState;
        this.$viewModel = shippingAddressViewModel;
        this.$navController = navController;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 goes to handleAddAddressSuccessAlternate and 1 goes to
        // handleAddAddressSuccess; any other value, such as 2 or -1, falls through to
        // handleAddAddressResult. obj must be a Composer and obj2 a non-null Integer, or the cast
        // or the unboxing throws.
        switch (this.variant) {
            case 0:
                return AddShippingAddressScreenKt.handleAddAddressSuccessAlternate(this.$addAddressParameters, this.$state, this.$viewModel, this.$navController, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AddShippingAddressScreenKt.handleAddAddressSuccess(this.$addAddressParameters, this.$state, this.$viewModel, this.$navController, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AddShippingAddressScreenKt.handleAddAddressResult(this.$addAddressParameters, this.$state, this.$viewModel, this.$navController, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
