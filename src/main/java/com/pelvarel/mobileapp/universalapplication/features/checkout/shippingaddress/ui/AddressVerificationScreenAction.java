/*
 * Packages one of two address verification dialog actions as a no-argument function, using the
 * MutableState and AddressVerificationViewModel captured at construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel;

import kotlin.jvm.functions.Function0;

public final class AddressVerificationScreenAction implements Function0 {
    // Selects which action this lambda runs.
    public final int variant;
    public final MutableState $state;
    public final AddressVerificationViewModel $viewModel;

    public AddressVerificationScreenAction(MutableState mutableState, AddressVerificationViewModel addressVerificationViewModel, int variant) {
        this.variant = variant;
        this.$state = mutableState;
        this.$viewModel = addressVerificationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 runs dismissAddAddressFailureDialog, and every other value, for example 1,
        // runs confirmAddressVerification. The result of that call is returned unchanged.
        switch (this.variant) {
            case 0:
                return AddressVerificationScreenKt.dismissAddAddressFailureDialog(this.$state, this.$viewModel);
            default:
                return AddressVerificationScreenKt.confirmAddressVerification(this.$state, this.$viewModel);
        }
    }
}
