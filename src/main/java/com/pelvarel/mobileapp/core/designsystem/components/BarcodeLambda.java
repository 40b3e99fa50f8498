/*
 * Stores a BarcodeParams, a size and a text. When invoked with a Composer, it runs BarcodeView
 * again with them and returns Unit, and its second argument is never read.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BarcodeLambda implements Function2 {
    public final BarcodeParams params;
    public final float size;
    public final String text;
    public final int defaults;

    public BarcodeLambda(BarcodeParams barcodeParams, float size, String str, int changed, int defaults) {
        this.params = barcodeParams;
        this.size = size;
        this.text = str;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The defaults value is forwarded unchanged as the last argument, while the changed flags
        // are built from the constant 1 through updateChangedFlags.
        BarcodeKt.BarcodeView(this.params, this.size, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
