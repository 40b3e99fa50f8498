package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action that applies one estimate-delivery step to the captured view model.
 */
public final class EstimateDeliveryAction implements Function0 {
    public final int variant;
    public final EstimateDeliveryViewModel viewModel;

    public EstimateDeliveryAction(EstimateDeliveryViewModel estimateDeliveryViewModel, int i) {
        this.variant = i;
        this.viewModel = estimateDeliveryViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CheckoutScreenKt.openEstimateDelivery(this.viewModel);
            case 1:
                return CheckoutScreenKt.closeEstimateDelivery(this.viewModel);
            case 2:
                return CheckoutScreenKt.refreshEstimateDelivery(this.viewModel);
            case 3:
                return CheckoutScreenKt.resetEstimateDelivery(this.viewModel);
            case 4:
                return CheckoutScreenKt.submitEstimateDelivery(this.viewModel);
            case 5:
                return CheckoutScreenKt.clearEstimateDelivery(this.viewModel);
            case 6:
                return CheckoutScreenKt.retryEstimateDelivery(this.viewModel);
            // Variant 7 and any unlisted value, including negatives, cancel. A wrong variant
            // therefore cancels rather than failing.
            default:
                return CheckoutScreenKt.cancelEstimateDelivery(this.viewModel);
        }
    }
}
