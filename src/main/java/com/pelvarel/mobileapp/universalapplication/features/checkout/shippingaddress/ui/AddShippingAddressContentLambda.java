/*
 * A recomposition callback for parts of the add-address UI. It takes a Composer and a change-flag
 * Integer and renders either the address checkbox or the valid-address section. Both branches
 * receive the captured address parameters, view model, state and the change flags saved at
 * construction. The two constructors take the same types and differ only in parameter order, and
 * that order sets lambdaId.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import androidx.compose.runtime.Composer;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;

import kotlin.jvm.functions.Function2;

public final class AddShippingAddressContentLambda implements Function2 {
    public final int lambdaId;
    public final AddAddressParameters addAddressParameters;
    public final ShippingAddressViewModel shippingAddressViewModel;
    public final ShippingAddressState shippingAddressState;
    /**
     * The change flags captured when the callback was built. They are passed on unchanged on every
     * invoke.
     */
    public final int changed;

    /**
     * With the view model first in the parameter list, lambdaId is 0, so invoke re-renders the
     * address checkbox.
     */
    public AddShippingAddressContentLambda(ShippingAddressViewModel shippingAddressViewModel, ShippingAddressState shippingAddressState, AddAddressParameters addAddressParameters, int i) {
        this.lambdaId = 0;
        this.shippingAddressViewModel = shippingAddressViewModel;
        this.shippingAddressState = shippingAddressState;
        this.addAddressParameters = addAddressParameters;
        this.changed = i;
    }

    /**
     * With the address parameters first in the parameter list, lambdaId is 1, so invoke takes the
     * default branch and re-renders the valid-address section.
     */
    public AddShippingAddressContentLambda(AddAddressParameters addAddressParameters, ShippingAddressViewModel shippingAddressViewModel, ShippingAddressState shippingAddressState, int i) {
        this.lambdaId = 1;
        this.addAddressParameters = addAddressParameters;
        this.shippingAddressViewModel = shippingAddressViewModel;
        this.shippingAddressState = shippingAddressState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                return AddShippingAddressBodyKt.recomposeAddressCheckBox(this.addAddressParameters, this.shippingAddressViewModel, this.shippingAddressState, this.changed, (Composer) obj, (Integer) obj2);
                
            default:
                return GuestAddressKt.recomposeValidAddress(this.addAddressParameters, this.shippingAddressViewModel, this.shippingAddressState, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
