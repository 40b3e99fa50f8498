package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.CheckoutCTAKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A recomposition callback that takes a Composer and a change-flag Integer. It redraws either the
 * add-address composable, the guest cart address, or the store pickup options. receiver and
 * argument are typed as Object so one class can hold either a view model and a state (ids 0 and 1)
 * or a CartItem and a String (id 2). The two boolean flags and the changed and defaults values are
 * passed through in every branch.
 */
public final class AddShippingAddressScreenLambda implements Function2 {
    public final int lambdaId;
    /**
     * Holds the view model for ids 0 and 1, and the CartItem for id 2.
     */
    public final Object receiver;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds the shipping address state for ids 0 and 1, and the String for id 2.
     */
    public final Object argument;
    public final int changed;
    public final int defaults;

    /**
     * lambdaId comes from the caller. Only 0 and 1 fit the values this constructor stores, because
     * any other id reaches the default branch, which casts receiver to CartItem.
     */
    public AddShippingAddressScreenLambda(boolean z, ShippingAddressViewModel shippingAddressViewModel, ShippingAddressState shippingAddressState, boolean z2, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.firstFlag = z;
        this.receiver = shippingAddressViewModel;
        this.argument = shippingAddressState;
        this.secondFlag = z2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes lambdaId at 2, which matches the CartItem and String stored by this constructor.
     */
    public AddShippingAddressScreenLambda(CartItem cartItem, boolean z, boolean z2, String str, int i, int i2) {
        this.lambdaId = 2;
        this.receiver = cartItem;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.argument = str;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                return AddShippingAddressScreenKt.addAddressComposable(this.firstFlag, (ShippingAddressViewModel) this.receiver, (ShippingAddressState) this.argument, this.secondFlag, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 1:
                return GuestAddressKt.recomposeCartAddressGuest(this.firstFlag, (ShippingAddressViewModel) this.receiver, (ShippingAddressState) this.argument, this.secondFlag, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            default:
                // This branch renders the store pickup options itself rather than through a
                // helper, and returns Unit when it finishes.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 1 on the stored flags before calling updateChangedFlags, so a stored
                // value of 6 is passed in as 7. Unboxing the Integer argument above throws a
                // NullPointerException if it is null, even though its value is not used.
                CheckoutCTAKt.StorePickupOptions((CartItem) this.receiver, this.firstFlag, this.secondFlag, (String) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
