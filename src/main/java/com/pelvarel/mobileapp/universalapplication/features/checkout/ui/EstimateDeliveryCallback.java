/*
 * Binds one EstimateDeliveryViewModel to a single-argument callback. The callback casts its
 * argument to the type its variant expects, passes it with the view model to a checkout screen or
 * place-order helper, and returns that helper's result. Variants 0 and 4 both take an
 * UpdateBagResponse but reach different helpers, so the variant, not the argument type, decides
 * the route.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import com.pelvarel.mobileapp.core.common.exception.Failure;
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartDeliveryModes;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel;

import kotlin.jvm.functions.Function1;

public final class EstimateDeliveryCallback implements Function1 {
    public final int variant;
    /**
     * Captured once and passed as the first argument to every helper.
     */
    public final EstimateDeliveryViewModel viewModel;

    public EstimateDeliveryCallback(EstimateDeliveryViewModel estimateDeliveryViewModel, int i) {
        this.variant = i;
        this.viewModel = estimateDeliveryViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                UpdateBagResponse updateBagResponse = (UpdateBagResponse) obj;
                return CheckoutScreenKt.updateBagResponseAction(this.viewModel, updateBagResponse);
            case 1:
                CartDeliveryModes cartDeliveryModes = (CartDeliveryModes) obj;
                return CheckoutScreenKt.setDeliveryMode(this.viewModel, cartDeliveryModes);
            case 2:
                // Because the argument is unboxed, a null value fails with NullPointerException
                // before it reaches the view model.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return CheckoutScreenKt.setEstimateDeliveryViewFlag(this.viewModel, booleanValue);
            case 3:
                PaymentType paymentType = (PaymentType) obj;
                return CheckoutScreenKt.setPlaceOrderCta(this.viewModel, paymentType);
            case 4:
                UpdateBagResponse updateBagResponse2 = (UpdateBagResponse) obj;
                return CheckoutScreenKt.updateCheckoutView(this.viewModel, updateBagResponse2);
            // Any variant other than 0 to 4 treats the argument as a Failure, and passing anything
            // else fails with ClassCastException.
            default:
                Failure failure = (Failure) obj;
                return PlaceOrderSectionKt.onPlaceOrderFailure(this.viewModel, failure);
        }
    }
}
