/*
 * Pairs a List with an int tag and, on a no-argument invoke, acts on the list as the tag chooses:
 * tags 0 and 1 run the first element's actionItemClick as ActionItemData, tag 2 returns the list's
 * iterator, and any other tag returns f() of the first element as a KType.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

// Several lambdas sharing one class; lambdaId selects which one runs.
public final class TopBarActionsLambda implements Function0 {
    public final int lambdaId;
    public final List items;

    /**
     * Parameters arrive as list then tag, the reverse of the field order.
     */
    public TopBarActionsLambda(List items, int lambdaId) {
        this.lambdaId = lambdaId;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every tag except 2 calls get(0), so an empty list throws IndexOutOfBoundsException and
        // an element of the wrong type throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                ((ActionItemData) this.items.get(0)).actionItemClick.invoke();
                return Unit.a;
            case 1:
                ((ActionItemData) this.items.get(0)).actionItemClick.invoke();
                return Unit.a;
            case 2:
                return this.items.iterator();
            case 3:
                SerializerCache serializerCache = SerializersCacheKt.a;
                return ((KType) this.items.get(0)).f();
            default:
                SerializerCache serializerCache2 = SerializersCacheKt.a;
                return ((KType) this.items.get(0)).f();
        }
    }
}
