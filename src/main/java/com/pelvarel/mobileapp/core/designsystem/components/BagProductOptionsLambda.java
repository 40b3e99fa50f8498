/*
 * Holds the arguments of BagProductOptionsBottomSheet, namely a flag, a list, a text and a
 * callback. When invoked with a Composer, it calls that composable again with those same values
 * and returns Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BagProductOptionsLambda implements Function2 {
    public final int variant;
    public final boolean flag;
    public final List items;
    public final String text;
    public final Function0 callback;

    public BagProductOptionsLambda(boolean flag, List items, String text, Function0 callback, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.items = items;
        this.text = text;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj2) {
        // Both branches make the identical call, so any variant value renders the same sheet. The
        // second argument of invoke is never read.
        switch (this.variant) {
            case 0:
                BagProductOptionsBottomSheetKt.BagProductOptionsBottomSheet(this.flag, this.items, this.text, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                BagProductOptionsBottomSheetKt.BagProductOptionsBottomSheet(this.flag, this.items, this.text, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }
}
