/*
 * Stores a Boolean and a SavedShippingAddressViewModel. When invoked, it passes both to
 * trackReleaseShipping for kind 0 or to trackPdpReleaseAnalytic for any other kind, and returns
 * that helper's result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel;

import kotlin.jvm.functions.Function0;

public final class SavedAddressViewModelLambda implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final Boolean flag;
    public final SavedShippingAddressViewModel viewModel;

    /**
     * Kind is stored as given and no value is rejected, so anything but 0 selects the second
     * helper.
     */
    public SavedAddressViewModelLambda(Boolean flag, SavedShippingAddressViewModel savedShippingAddressViewModel, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.viewModel = savedShippingAddressViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        SavedShippingAddressViewModel savedShippingAddressViewModel = this.viewModel;
        Boolean bool = this.flag;
        // Both helpers receive the flag first and the view model second.
        switch (kind) {
            case 0:
                return SavedShippingAddressBodyKt.trackReleaseShipping(bool, savedShippingAddressViewModel);
            default:
                return SavedShippingAddressBodyKt.trackPdpReleaseAnalytic(bool, savedShippingAddressViewModel);
        }
    }
}
