/*
 * A no-argument callback that opens one of two selection sheets on the add-address screen. Both
 * sheets receive the same five captured values: the model, the view model, the screen state, a
 * callback and the validation state. The two constructors take the same types and differ only in
 * parameter order. That order alone sets lambdaId, so it decides which sheet the callback opens.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.model.AddShippingAddressModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressValidationState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddShippingAddressActionLambda implements Function0 {
    public final int lambdaId;
    public final Function1 callback;
    public final AddShippingAddressModel addShippingAddressModel;
    public final ShippingAddressViewModel shippingAddressViewModel;
    public final ShippingAddressState shippingAddressState;
    public final ShippingAddressValidationState shippingAddressValidationState;

    /**
     * With the view model before the state in the parameter list, lambdaId is 0, so invoke opens
     * the state sheet.
     */
    public AddShippingAddressActionLambda(AddShippingAddressModel addShippingAddressModel, ShippingAddressViewModel shippingAddressViewModel, ShippingAddressState shippingAddressState, Function1 function1, ShippingAddressValidationState shippingAddressValidationState) {
        this.lambdaId = 0;
        this.addShippingAddressModel = addShippingAddressModel;
        this.shippingAddressViewModel = shippingAddressViewModel;
        this.shippingAddressState = shippingAddressState;
        this.callback = function1;
        this.shippingAddressValidationState = shippingAddressValidationState;
    }

    /**
     * With the state before the view model in the parameter list, lambdaId is 1, so invoke takes
     * the default branch and opens the region sheet.
     */
    public AddShippingAddressActionLambda(AddShippingAddressModel addShippingAddressModel, ShippingAddressState shippingAddressState, ShippingAddressViewModel shippingAddressViewModel, Function1 function1, ShippingAddressValidationState shippingAddressValidationState) {
        this.lambdaId = 1;
        this.addShippingAddressModel = addShippingAddressModel;
        this.shippingAddressState = shippingAddressState;
        this.shippingAddressViewModel = shippingAddressViewModel;
        this.callback = function1;
        this.shippingAddressValidationState = shippingAddressValidationState;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the captured values in the same order. Only the target function
        // changes, and any lambdaId other than 0 opens the region sheet.
        switch (this.lambdaId) {
            case 0:
                return AddShippingAddressBodyKt.showStateSheet(this.addShippingAddressModel, this.shippingAddressViewModel, this.shippingAddressState, this.callback, this.shippingAddressValidationState);
            default:
                return AddShippingAddressBodyKt.showRegionSheet(this.addShippingAddressModel, this.shippingAddressViewModel, this.shippingAddressState, this.callback, this.shippingAddressValidationState);
        }
    }
}
