/*
 * A one-argument callback that sends an edited text value from the add-address form to the
 * matching field handler. It captures a callback, the validation state and the view model. Each
 * handler gets the new String first, followed by those three values in a fixed order. lambdaId
 * picks which of the seven handlers runs.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressValidationState;

import kotlin.jvm.functions.Function1;

public final class AddShippingAddressBodyLambda implements Function1 {
    public final int lambdaId;
    public final Function1 callback;
    public final ShippingAddressViewModel shippingAddressViewModel;
    public final ShippingAddressValidationState shippingAddressValidationState;

    public AddShippingAddressBodyLambda(Function1 function1, ShippingAddressValidationState shippingAddressValidationState, ShippingAddressViewModel shippingAddressViewModel, int i) {
        this.lambdaId = i;
        this.callback = function1;
        this.shippingAddressViewModel = shippingAddressViewModel;
        this.shippingAddressValidationState = shippingAddressValidationState;
    }

    /**
     * Fixes lambdaId at 1, so this constructor always routes to the city handler. Passing 1 to the
     * other constructor does the same thing.
     */
    public AddShippingAddressBodyLambda(Function1 function1, ShippingAddressViewModel shippingAddressViewModel, ShippingAddressValidationState shippingAddressValidationState) {
        this.lambdaId = 1;
        this.callback = function1;
        this.shippingAddressViewModel = shippingAddressViewModel;
        this.shippingAddressValidationState = shippingAddressValidationState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String. A null value passes the cast and reaches the handler as
        // null, while any non-String value throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return AddShippingAddressBodyKt.onStateChanged((String) obj, this.callback, this.shippingAddressValidationState, this.shippingAddressViewModel);
            case 1:
                return AddShippingAddressBodyKt.onCityChanged((String) obj, this.callback, this.shippingAddressValidationState, this.shippingAddressViewModel);
            case 2:
                return AddShippingAddressBodyKt.onFirstNameChanged((String) obj, this.callback, this.shippingAddressValidationState, this.shippingAddressViewModel);
            case 3:
                return AddShippingAddressBodyKt.onLastNameChanged((String) obj, this.callback, this.shippingAddressValidationState, this.shippingAddressViewModel);
            case 4:
                return AddShippingAddressBodyKt.onRegionChanged((String) obj, this.callback, this.shippingAddressValidationState, this.shippingAddressViewModel);
            case 5:
                return AddShippingAddressBodyKt.onTrimmedFieldChanged((String) obj, this.callback, this.shippingAddressValidationState, this.shippingAddressViewModel);
            default:
                return AddShippingAddressBodyKt.onAddressLine2Changed((String) obj, this.callback, this.shippingAddressValidationState, this.shippingAddressViewModel);
        }
    }
}
