package com.pelvarel.mobileapp.universalapplication.features.plp.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for VariantOptionItem with its box scope and captured arguments.
 */
public final class VariantOptionsBoxComposable implements Function2 {
    public final BoxScope $boxScope;
    public final int $i;
    public final Function1 $onOptionSelected;
    public final VariantOptionsUi $variantOptions;
    public final int $$changed;
    public final int $$dirty;

    public VariantOptionsBoxComposable(BoxScope boxScope, int i, int i2, VariantOptionsUi variantOptionsUi, Function1 function1, int i3) {
        this.$boxScope = boxScope;
        this.$i = i;
        this.$$changed = i2;
        this.$variantOptions = variantOptionsUi;
        this.$onOptionSelected = function1;
        this.$$dirty = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        int i = this.$$dirty;
        // Flags come from $$dirty, not $$changed. $$changed is passed to VariantOptionItem as an
        // ordinary argument.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        VariantOptionsUi variantOptionsUi = this.$variantOptions;
        Function1 function1 = this.$onOptionSelected;
        VariantOptionsComponentKt.VariantOptionItem(this.$boxScope, this.$i, this.$$changed, variantOptionsUi, function1, composer, i2);
        return unit;
    }
}
