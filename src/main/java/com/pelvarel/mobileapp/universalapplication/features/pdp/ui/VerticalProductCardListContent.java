/*
 * Renders a titled product list with the Composer passed to invoke, choosing the layout by the
 * last constructor argument. Variant 0 calls ProductsSection and any other value calls
 * ProductsRail. Both receive the same title, items, expanded flag and item-click callback, in that
 * order.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerticalProductCardListContent implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ List items;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ String title;
    public final /* synthetic */ int changed;

    /**
     * The fifth argument is the changed mask and the sixth picks the variant, so swapping them
     * would select the wrong layout.
     */
    public /* synthetic */ VerticalProductCardListContent(String str, List list, boolean z, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.items = list;
        this.expanded = z;
        this.onItemClick = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The stored changed mask is forwarded with its lowest bit set; for changed = 0
                // the call receives updateChangedFlags(1).
                VerticalProductCardComponentKt.ProductsSection(this.title, this.items, this.expanded, this.onItemClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                VerticalProductCardComponentKt.ProductsRail(this.title, this.items, this.expanded, this.onItemClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
