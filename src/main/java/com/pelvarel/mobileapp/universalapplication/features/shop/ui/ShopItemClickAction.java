/*
 * Zero-argument click handler that passes a captured ShopItemData to a captured one-argument
 * callback and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui;

import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShopItemClickAction implements Function0 {
    // Selects the call site this lambda was created for; every branch does the same.
    public final int variant;
    /**
     * This is called without a null check, so it must be non-null.
     */
    public final Function1 onItemClick;
    /**
     * Handed over as it is: the callback receives this exact reference, including null if null was
     * captured.
     */
    public final ShopItemData item;

    public ShopItemClickAction(Function1 onItemClick, ShopItemData item, int variant) {
        this.variant = variant;
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onItemClick.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.onItemClick.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
