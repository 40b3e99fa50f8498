/*
 * Packages one of four alert dialog handlers from AddShippingAddressScreenKt as a no-argument
 * function. All four use the captured ShippingAddressViewModel and the $showFailureDialog
 * MutableState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;

import kotlin.jvm.functions.Function0;

public final class ShippingAddressScreenAction implements Function0 {
    // Selects which action this lambda runs.
    public final int variant;
    public final ShippingAddressViewModel $viewModel;
    public final MutableState $showFailureDialog;

    public ShippingAddressScreenAction(ShippingAddressViewModel shippingAddressViewModel, MutableState mutableState, int variant) {
        this.variant = variant;
        this.$viewModel = shippingAddressViewModel;
        this.$showFailureDialog = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 and 1 confirm or dismiss the alert dialog, 2 confirms the failure dialog, and
        // any other value, such as 3, dismisses the failure dialog. Whatever the handler returns
        // is returned. Nothing but the variant number distinguishes instances, so it must match
        // the intended handler at construction.
        switch (this.variant) {
            case 0:
                return AddShippingAddressScreenKt.confirmAlertDialog(this.$viewModel, this.$showFailureDialog);
            case 1:
                return AddShippingAddressScreenKt.dismissAlertDialog(this.$viewModel, this.$showFailureDialog);
            case 2:
                return AddShippingAddressScreenKt.onFailureDialogConfirm(this.$viewModel, this.$showFailureDialog);
            default:
                return AddShippingAddressScreenKt.onFailureDialogDismiss(this.$viewModel, this.$showFailureDialog);
        }
    }
}
