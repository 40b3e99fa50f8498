/*
 * Turns one estimate-delivery view model, plus optional checkout params, into a no-argument
 * action. invoke checks params first: when present it chooses between the two order-completion
 * calls, and only when params is null does the variant select one of eight view-model operations
 * on CheckoutScreenKt.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.model.CheckoutParams;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action that applies one estimate-delivery step to the captured view model.
 * Built with params, it finishes an order for params through viewModel instead: variant 0 calls
 * completeIdealOrder, and any other value calls completeClearpayOrder.
 */
public final class EstimateDeliveryAction implements Function0 {
    public final int variant;
    public final EstimateDeliveryViewModel viewModel;
    public final CheckoutParams params;

    public EstimateDeliveryAction(EstimateDeliveryViewModel estimateDeliveryViewModel, int i) {
        // Passing null params sends every call through the switch below, so this form never
        // reaches the order-completion calls.
        this(estimateDeliveryViewModel, null, i);
    }

    public EstimateDeliveryAction(EstimateDeliveryViewModel estimateDeliveryViewModel, CheckoutParams checkoutParams, int i) {
        this.variant = i;
        this.viewModel = estimateDeliveryViewModel;
        this.params = checkoutParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // params takes precedence over variant: with params set, variant 2 gives
        // completeClearpayOrder, not refreshEstimateDelivery.
        if (this.params != null) {
            return this.variant == 0
                    ? CheckoutScreenKt.completeIdealOrder(this.viewModel, this.params)
                    : CheckoutScreenKt.completeClearpayOrder(this.viewModel, this.params);
        }
        // Without params, variants 0 to 6 map to open, close, refresh, reset, submit, clear and
        // retry, and any other value, say 9 or -1, to cancelEstimateDelivery.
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
            default:
                return CheckoutScreenKt.cancelEstimateDelivery(this.viewModel);
        }
    }
}
