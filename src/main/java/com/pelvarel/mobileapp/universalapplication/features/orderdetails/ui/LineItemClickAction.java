/*
 * Handles a tap on an order line item. When enabled and the item has a SKU, it first reports the
 * item's index and SKU. It then asks for product-details navigation with an argument built from
 * the SKU and the first part of the split product description.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui;

import com.pelvarel.mobileapp.core.common.StringExtensionsKt;
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem;
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LineItemClickAction implements Function0 {

    public final boolean enabled;
    public final LineItem item;
    public final Function2 onSkuSelected;
    public final int index;
    public final Function1 onDetailsClick;

    public LineItemClickAction(boolean enabled, LineItem item,
                               Function2 onSkuSelected,
                               int index, Function1 onDetailsClick) {
        this.enabled = enabled;

        this.item = item;
        this.onSkuSelected = onSkuSelected;
        this.index = index;
        this.onDetailsClick = onDetailsClick;
    }

    @Override
    public final Object invoke() {
        Pair splitPair;

        // A disabled action, or an item without a SKU, does nothing, so neither callback fires.
        if (this.enabled) {
            String sku = item.getSku();
            if (sku != null) {
                // The index is boxed because the Kotlin function type takes Object arguments. The
                // SKU-selection callback always runs before details navigation.
                Integer boxedIndex = index;
                onSkuSelected.invoke(boxedIndex, sku);
                String productDescription = item.getProductDescription();
                if (productDescription != null) {
                    splitPair = StringExtensionsKt.splitPair(productDescription);
                } else {
                    splitPair = null;
                }
                // A missing description, or a null split result, gives an empty title string
                // rather than null.
                String first = splitPair != null ? (String) splitPair.getFirst() : null;
                ProductDetailsArg arg = new ProductDetailsArg(
                        sku,
                        first == null ? "" : first,
                        null,
                        false
                );
                onDetailsClick.invoke(arg);
            }
        }
        return Unit.INSTANCE;
    }
}
