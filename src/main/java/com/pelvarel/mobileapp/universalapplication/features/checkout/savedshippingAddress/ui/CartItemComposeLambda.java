/*
 * Captures the arguments of a composable call and replays them when invoked with a Composer and an
 * integer flags value. Kinds 0 and 1 go to showAddAddressButton and showEmptyAddressComponent in
 * SavedShippingAddressBodyKt, and any other kind goes to CardProduct2. The shared first and second
 * fields hold a Function0 and a Function1 for kinds 0 and 1 but a CartItem and a String otherwise,
 * so the constructor used and the kind must agree.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui;

import androidx.compose.runtime.Composer;

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CardProductKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CartItemComposeLambda implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * Typed only as Object because its type depends on kind; invoke casts it per branch, and a
     * mismatched kind fails with ClassCastException.
     */
    public final Object first;
    public final boolean firstFlag;
    public final int number;
    public final Object second;
    public final boolean secondFlag;
    public final int changed;
    public final int defaults;

    /**
     * Fixes kind at 2, so an instance built this way always reaches the CardProduct2 branch.
     */
    public CartItemComposeLambda(CartItem cartItem, String text, int number, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.kind = 2;
        this.first = cartItem;
        this.second = text;
        this.number = number;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // A null or non-Integer second argument fails here, before any branch runs.
        int flags = ((Integer) flagsArg).intValue();
        switch (this.kind) {
            case 0:
                return SavedShippingAddressBodyKt.showAddAddressButton(this.firstFlag, this.number, (Function0) this.first, (Function1) this.second, this.secondFlag, this.changed, this.defaults, composer, flags);
            case 1:
                return SavedShippingAddressBodyKt.showEmptyAddressComponent(this.firstFlag, this.number, (Function0) this.first, (Function1) this.second, this.secondFlag, this.changed, this.defaults, composer, flags);
            default:
                return CardProductKt.CardProduct2((CartItem) this.first, (String) this.second, this.number, this.firstFlag, this.secondFlag, this.changed, this.defaults, composer, flags);
        }
    }

    /**
     * Stores a Function0 and a Function1, which only the casts in cases 0 and 1 accept; with any
     * other kind the default branch casts them to CartItem and String and throws
     * ClassCastException.
     */
    public CartItemComposeLambda(boolean firstFlag, int number, Function0 action, Function1 callback, boolean secondFlag, int changed, int defaults, int kind) {
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.number = number;
        this.first = action;
        this.second = callback;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
