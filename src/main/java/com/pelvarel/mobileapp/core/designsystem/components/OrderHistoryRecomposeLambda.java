/*
 * Calls one of three list composables with the stored items and callback, always passing
 * updateChangedFlags(1) as the changed bits. Kind 0 goes to SortOptions, 1 to MyOrdersHistory, and
 * any other value to OrderHistoryItems.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.myorders.ui.MyOrdersHistoryKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderHistoryRecomposeLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onSelect;

    // The third int is accepted but not stored.
    public OrderHistoryRecomposeLambda(List items, Function1 onSelect, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (this.kind) {
            case 0:
                ComponentsKt.SortOptions(this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                MyOrdersHistoryKt.MyOrdersHistory(this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                MyOrdersHistoryKt.OrderHistoryItems(this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
