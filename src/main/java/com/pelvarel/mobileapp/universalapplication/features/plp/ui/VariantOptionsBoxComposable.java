/*
 * Replays a VariantOptionItem call inside a box scope when Compose invokes it. The constructor
 * stores the scope, the colour-list index, the sublist index, the variant options, the selection
 * callback and a dirty mask. invoke passes the first five back in that order, followed by the
 * composer and the flags derived from the dirty mask.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VariantOptionsBoxComposable implements Function2 {
    public final BoxScope $boxScope;
    public final int $colorsListIndex;
    public final Function1 $onOptionSelected;
    public final VariantOptionsUi $variantOptions;
    public final int $sublistIndex;
    public final int $$dirty;

    public VariantOptionsBoxComposable(BoxScope boxScope, int colorsListIndex, int sublistIndex, VariantOptionsUi variantOptions, Function1 onOptionSelected, int dirty) {
        this.$boxScope = boxScope;
        this.$colorsListIndex = colorsListIndex;
        this.$sublistIndex = sublistIndex;
        this.$variantOptions = variantOptions;
        this.$onOptionSelected = onOptionSelected;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // Flags come from $$dirty. $sublistIndex is passed to VariantOptionItem as an ordinary
        // argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        VariantOptionsComponentKt.VariantOptionItem(this.$boxScope, this.$colorsListIndex, this.$sublistIndex, this.$variantOptions, this.$onOptionSelected, composer, flags);
        return unit;
    }
}
