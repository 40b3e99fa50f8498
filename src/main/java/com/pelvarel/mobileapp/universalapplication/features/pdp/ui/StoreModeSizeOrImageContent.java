/*
 * Serves two composables, chosen by variant, which the constructor sets. The five-argument
 * constructor gives variant 0, which calls ImagePager, and the four-argument one gives variant 1,
 * which calls SizeRecommendationText. value, changedOrIndex, modifier and defaults carry different
 * meanings in each variant.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeSizeSelectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreModeSizeOrImageContent implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ int value;
    public final /* synthetic */ int changedOrIndex;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int defaults;

    public /* synthetic */ StoreModeSizeOrImageContent(int i, int i2, Modifier modifier, int i3, int i4) {
        this.variant = 0;
        this.value = i;
        this.changedOrIndex = i2;
        this.modifier = modifier;
        this.defaults = i4;
    }

    public /* synthetic */ StoreModeSizeOrImageContent(Modifier modifier, int i, int i2, int i3) {
        this.variant = 1;
        this.modifier = modifier;
        this.value = i;
        this.changedOrIndex = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 passes value and changedOrIndex as ImagePager's first two arguments
                // with a fixed changed mask of 1, so changedOrIndex is not a mask in this variant.
                ImageGalleryComponentKt.ImagePager(this.value, this.changedOrIndex, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Variant 1 uses changedOrIndex as the changed mask, with its lowest bit set, and
                // passes value as the second argument.
                StoreModeSizeSelectionKt.SizeRecommendationText(this.modifier, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedOrIndex | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
