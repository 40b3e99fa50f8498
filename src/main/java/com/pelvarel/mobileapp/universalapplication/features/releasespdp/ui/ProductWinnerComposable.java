package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws BoostsSection with a fixed int value.
 */
public final class ProductWinnerComposable implements Function2 {
    public final int value;
    public final int changed;

    /**
     * i is passed through to BoostsSection as value and i2 is the changed mask.
     */
    public ProductWinnerComposable(int i, int i2) {
        this.value = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on so the restarted BoostsSection is not skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductWinnerScreenKt.BoostsSection(this.value, p0, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
