/*
 * Holds a list, a selected string and a selection callback, and on invoke renders one of three
 * list composables with them. Variant 0 renders the in-store location list, variant 1 the region
 * list, and any other value the radio option group of the review sort filter.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.BottomSortReviewFilterViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewFilterListLambda implements Function2 {
    public final int variant;
    public final List items;
    public final String selected;
    public final Function1 onSelect;

    public ReviewFilterListLambda(List list, String str, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.items = list;
        this.selected = str;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // All three branches pass the same three values and the same flag constant; only the
        // composable differs. A caller passing 2, or any unknown code, gets RadioOptionGroup.
        switch (i) {
            case 0:
                InStoreLocationListKt.InStoreLocationList(this.items, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                RegionlistKt.RegionList(this.items, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BottomSortReviewFilterViewKt.RadioOptionGroup(this.items, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
