/*
 * Wraps either the cart address composable or the address form composable as a two-argument
 * function. It captures the focus tag, the enable and empty-tracking flags, the view model, the
 * state and the $$changed and $$default masks. The constructor chosen fixes the variant, and
 * invoke replays the captured values with the supplied Composer and Integer.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import androidx.compose.runtime.Composer;

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;

import kotlin.jvm.functions.Function2;

public final class AddressComposableLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int variant;
    public final String $focusTagId;
    public final boolean $enable;
    public final ShippingAddressViewModel $viewModel;
    public final ShippingAddressState $state;
    public final boolean $trackAddAddressEmpty;
    public final int $$changed;
    public final int $$default;

    /**
     * The String-first parameter order selects variant 1, the address form; calling the
     * boolean-first overload instead silently switches to the cart composable.
     */
    public AddressComposableLambda(String focusTagId, boolean enable, ShippingAddressViewModel viewModel, ShippingAddressState state, boolean trackAddAddressEmpty, int changed, int defaults) {
        this.variant = 1;
        this.$focusTagId = focusTagId;
        this.$enable = enable;
        this.$viewModel = viewModel;
        this.$state = state;
        this.$trackAddAddressEmpty = trackAddAddressEmpty;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The boolean-first order selects variant 0. Both overloads fill the same fields, so only the
     * argument order tells them apart.
     */
    public AddressComposableLambda(boolean enable, boolean trackAddAddressEmpty, ShippingAddressViewModel viewModel, ShippingAddressState state, String focusTagId, int changed, int defaults) {
        this.variant = 0;
        this.$enable = enable;
        this.$trackAddAddressEmpty = trackAddAddressEmpty;
        this.$viewModel = viewModel;
        this.$state = state;
        this.$focusTagId = focusTagId;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the fields in the same order and differ only in the target; any
        // variant other than 0 reaches addressFormComposable.
        switch (this.variant) {
            case 0:
                return AddShippingAddressScreenKt.cartAddressComposable(this.$focusTagId, this.$enable, this.$viewModel, this.$state, this.$trackAddAddressEmpty, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AddShippingAddressScreenKt.addressFormComposable(this.$focusTagId, this.$enable, this.$viewModel, this.$state, this.$trackAddAddressEmpty, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
