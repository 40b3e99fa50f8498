package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback that sends a checkbox or toggle value to the shipping address view
 * model. It captures only the view model. The argument is unboxed from Boolean, and lambdaId picks
 * one of nine targets. Ids 0 to 4 go through the add-address body functions, and ids 5 to 7 and
 * any other value call static methods on ShippingAddressViewModel.
 */
public final class AddShippingAddressToggleLambda implements Function1 {
    public final int lambdaId;
    public final ShippingAddressViewModel shippingAddressViewModel;

    /**
     * The caller supplies the id: 0 for set as shipping, 1 for set as billing, 2 for the
     * same-as-shipping toggle, 3 for the military checkbox and 4 for setting same-as-shipping. Ids
     * 5 to 7 handle billing, default and shipping on the view model, and any other value handles
     * the military checkbox click there.
     */
    public AddShippingAddressToggleLambda(ShippingAddressViewModel shippingAddressViewModel, int i) {
        this.lambdaId = i;
        this.shippingAddressViewModel = shippingAddressViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch unboxes the argument with booleanValue. A null value throws a
        // NullPointerException, and a non-Boolean value throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return AddShippingAddressBodyKt.onSetAsShippingAddressChecked(this.shippingAddressViewModel, ((Boolean) obj).booleanValue());
            case 1:
                return AddShippingAddressBodyKt.onSetAsBillingAddressChecked(this.shippingAddressViewModel, ((Boolean) obj).booleanValue());
            case 2:
                return AddShippingAddressBodyKt.onSameAsShippingToggled(this.shippingAddressViewModel, ((Boolean) obj).booleanValue());
            case 3:
                return AddShippingAddressBodyKt.onMilitaryCheckboxChanged(this.shippingAddressViewModel, ((Boolean) obj).booleanValue());
            case 4:
                return AddShippingAddressBodyKt.setSameAsShippingChecked(this.shippingAddressViewModel, ((Boolean) obj).booleanValue());
            case 5:
                return ShippingAddressViewModel.invokeSetAsBillingAddressChecked(this.shippingAddressViewModel, ((Boolean) obj).booleanValue());
            case 6:
                return ShippingAddressViewModel.invokeSetAsDefaultAddressChecked(this.shippingAddressViewModel, ((Boolean) obj).booleanValue());
            case 7:
                return ShippingAddressViewModel.invokeSetAsShippingAddressChecked(this.shippingAddressViewModel, ((Boolean) obj).booleanValue());
            default:
                return ShippingAddressViewModel.invokeMilitaryCheckBoxClicked(this.shippingAddressViewModel, ((Boolean) obj).booleanValue());
        }
    }
}
