/*
 * Wraps one call to ExcludedFromDiscountView. invoke takes the Composer from its first argument
 * and renders the view with the stored modifier, the two padding values, the tint and the stored
 * defaults mask.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExcludedFromDiscountContent2 implements Function2 {
    public final /* synthetic */ Modifier.Companion modifier;
    public final /* synthetic */ float horizontalPadding;
    public final /* synthetic */ float verticalPadding;
    public final /* synthetic */ float tint;
    public final /* synthetic */ int defaults;

    public /* synthetic */ ExcludedFromDiscountContent2(Modifier.Companion companion, float f, float f2, float f3, int i, int i2) {
        this.modifier = companion;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.tint = f3;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the wrappers that carry a changed mask, this one always passes
        // updateChangedFlags(1), and the second invoke argument is not read.
        ExcludedFromDiscountViewKt.ExcludedFromDiscountView(this.modifier, this.horizontalPadding, this.verticalPadding, this.tint, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
