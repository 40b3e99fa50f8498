package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.model.CheckoutParams;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action that finishes an order for params through viewModel. Variant 0 calls
 * completeIdealOrder, and any other value calls completeClearpayOrder.
 */
public final class EstimateDeliveryAction implements Function0 {
    public final int variant;
    public final EstimateDeliveryViewModel viewModel;
    public final CheckoutParams params;

    public EstimateDeliveryAction(EstimateDeliveryViewModel estimateDeliveryViewModel, CheckoutParams checkoutParams, int i) {
        this.variant = i;
        this.viewModel = estimateDeliveryViewModel;
        this.params = checkoutParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The helper's result is returned as is and not interpreted here.
        switch (this.variant) {
            case 0:
                return CheckoutScreenKt.completeIdealOrder(this.viewModel, this.params);
            default:
                return CheckoutScreenKt.completeClearpayOrder(this.viewModel, this.params);
        }
    }
}
