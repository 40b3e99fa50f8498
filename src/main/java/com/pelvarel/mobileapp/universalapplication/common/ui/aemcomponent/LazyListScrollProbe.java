/*
 * Reads one value from a Compose LazyListState on each call, letting callers poll the list's
 * position through a no-argument function.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.aemcomponent;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyListScrollProbe implements Function0 {
    // Selects which value of the list state is read.
    public final int kind;
    public final LazyListState listState;

    public LazyListScrollProbe(LazyListState lazyListState, int i) {
        this.kind = i;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 box the first visible item index, for example 1 once the first row has
        // scrolled off. Kinds 1, 3 and any other value return the layout info's g().
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.listState.getFirstVisibleItemIndex());
            case 1:
                return this.listState.getLayoutInfo().g();
            case 2:
                return Integer.valueOf(this.listState.getFirstVisibleItemIndex());
            case 3:
                return this.listState.getLayoutInfo().g();
            default:
                return this.listState.getLayoutInfo().g();
        }
    }
}
