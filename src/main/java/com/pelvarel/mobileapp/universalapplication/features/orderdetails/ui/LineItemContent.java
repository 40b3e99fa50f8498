/*
 * Defers drawing one order line item to a Compose function chosen by variant: 0 draws the product
 * line item, 1 the shipping details cell, and any other value the store-mode order history row.
 * Each branch receives the same item and click action.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeOrderHistoryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LineItemContent implements Function2 {

    public final int variant;
    public final LineItem item;
    public final Function0 onClick;

    public LineItemContent(LineItem item, Function0 onClick, int changed, int variant) {
        this.variant = variant;

        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        switch (variant) {
            case 0:
                // Every branch passes a fixed updateChangedFlags(1) rather than the incoming
                // changed value or the constructor's changed parameter.
                DisplayProductLineItemKtKt.displayProductLineItem(item, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ShippingOrderDetailsCellKt.ShippingOrderDetailsCell(item, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                StoreModeOrderHistoryKt.OrderHistoryItem(item, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }

        return Unit.INSTANCE;
    }
}
