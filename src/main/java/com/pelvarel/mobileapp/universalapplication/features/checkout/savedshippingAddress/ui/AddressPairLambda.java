/*
 * Holds the values one call needs and, when invoked with no arguments, passes them to one of two
 * edit-address helpers in SavedShippingAddressBodyKt. Kind 0 picks openEditAddressFromList and
 * every other value picks openEditAddress, and both get the same five arguments in the same order.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressPairLambda implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final AdditionalAddress address;
    public final Pair pair;
    public final List list;
    public final Boolean flag;
    public final Function1 callback;

    /**
     * The argument order differs from the field order, and kind is set only here, so one instance
     * always runs the same helper.
     */
    public AddressPairLambda(Function1 callback, Pair pair, List list, AdditionalAddress address, Boolean flag, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.pair = pair;
        this.list = list;
        this.address = address;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        AdditionalAddress additionalAddress = this.address;
        Pair pair = this.pair;
        List list = this.list;
        Function1 function1 = this.callback;
        Boolean bool = this.flag;
        // The chosen helper's return value is handed straight back as the result of invoke.
        switch (kind) {
            case 0:
                return SavedShippingAddressBodyKt.openEditAddressFromList(function1, pair, list, additionalAddress, bool);
            default:
                return SavedShippingAddressBodyKt.openEditAddress(function1, pair, list, additionalAddress, bool);
        }
    }
}
