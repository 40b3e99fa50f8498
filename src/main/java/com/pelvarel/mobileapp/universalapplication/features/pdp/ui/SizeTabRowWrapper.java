/*
 * Holds the arguments for one SizeTabRowComponent call: the size map, the colour, the tab callback
 * and the selected index. It renders the component again with the Composer passed as the first
 * invoke argument; the second argument is not read.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizeTabRowWrapper implements Function2 {
    public final /* synthetic */ long color;
    public final /* synthetic */ int selectedIndex;
    public final /* synthetic */ Function1 onTabSelected;
    public final /* synthetic */ LinkedHashMap sizes;

    public /* synthetic */ SizeTabRowWrapper(LinkedHashMap linkedHashMap, long j, Function1 function1, int i, int i2) {
        this.sizes = linkedHashMap;
        this.color = j;
        this.onTabSelected = function1;
        this.selectedIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed mask is the fixed value updateChangedFlags(49), not one supplied by the
        // caller.
        SizeTabRowComponentKt.SizeTabRowComponent(this.sizes, this.color, this.onTabSelected, this.selectedIndex, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
