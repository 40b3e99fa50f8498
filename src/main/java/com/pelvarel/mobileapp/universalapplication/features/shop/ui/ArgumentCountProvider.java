/*
 * Defers a lookup on a captured list until invoke is called. The list is held by reference, so the
 * answer reflects the list as it is at that moment, not at construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class ArgumentCountProvider implements Function0 {
    // 0 returns the list size, any other value reads the first type.
    public final int variant;
    public final ArrayList list;

    public ArgumentCountProvider(int variant, ArrayList arrayList) {
        this.variant = variant;
        this.list = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.list.size());
            default:
                // Needs a non-empty list whose first element is a KType. An empty list throws
                // IndexOutOfBoundsException.
                return ((KType) this.list.get(0)).f();
        }
    }
}
