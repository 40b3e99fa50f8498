/*
 * Wraps a cart item and a selection callback as a no-argument click handler. The constructor's
 * argument order decides whether a null item is still passed to the callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BagCartItemClickLambda implements Function0 {
    public final int variant;
    public final CartItem cartItem;
    public final Function1 onSelect;

    /**
     * Item-first order sets variant 1, which skips the callback entirely when the item is null.
     */
    public BagCartItemClickLambda(CartItem cartItem, Function1 onSelect) {
        this.variant = 1;
        this.cartItem = cartItem;
        this.onSelect = onSelect;
    }

    /**
     * Callback-first order sets variant 0, which calls the callback even when the item is null.
     */
    public BagCartItemClickLambda(Function1 onSelect, CartItem cartItem) {
        this.variant = 0;
        this.onSelect = onSelect;
        this.cartItem = cartItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.cartItem);
                return Unit.INSTANCE;
            default:
                CartItem cartItem = this.cartItem;
                if (cartItem != null) {
                    this.onSelect.invoke(cartItem);
                }
                return Unit.INSTANCE;
        }
    }
}
