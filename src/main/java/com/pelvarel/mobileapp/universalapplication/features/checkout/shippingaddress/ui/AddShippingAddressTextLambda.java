package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressValidationState;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback that receives a new text value for the phone number or apartment field.
 * It forwards the value with a captured text, a callback, the validation state and the view model.
 * The captured text goes first and the new value goes last. Which handler runs depends on which
 * constructor built the object, because the two take the same types in different orders.
 */
public final class AddShippingAddressTextLambda implements Function1 {
    public final int lambdaId;
    public final Function1 callback;
    public final ShippingAddressValidationState shippingAddressValidationState;
    public final String text;
    public final ShippingAddressViewModel shippingAddressViewModel;

    /**
     * With the callback first in the parameter list, lambdaId is 1, so invoke runs the apartment
     * handler.
     */
    public AddShippingAddressTextLambda(Function1 function1, ShippingAddressValidationState shippingAddressValidationState, String str, ShippingAddressViewModel shippingAddressViewModel) {
        this.lambdaId = 1;
        this.callback = function1;
        this.shippingAddressValidationState = shippingAddressValidationState;
        this.text = str;
        this.shippingAddressViewModel = shippingAddressViewModel;
    }

    /**
     * With the text first in the parameter list, lambdaId is 0, so invoke runs the phone number
     * handler.
     */
    public AddShippingAddressTextLambda(String str, Function1 function1, ShippingAddressValidationState shippingAddressValidationState, ShippingAddressViewModel shippingAddressViewModel) {
        this.lambdaId = 0;
        this.text = str;
        this.callback = function1;
        this.shippingAddressValidationState = shippingAddressValidationState;
        this.shippingAddressViewModel = shippingAddressViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast the argument to String. A null value reaches the handler as null, and
        // any non-String value throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                String str = (String) obj;
                return AddShippingAddressBodyKt.onPhoneNumberChanged(this.text, this.callback, this.shippingAddressValidationState, this.shippingAddressViewModel, str);
            default:
                String str2 = (String) obj;
                return AddShippingAddressBodyKt.onApartmentChanged(this.text, this.callback, this.shippingAddressValidationState, this.shippingAddressViewModel, str2);
        }
    }
}
