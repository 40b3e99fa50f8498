/*
 * Keeps the heatLevel, label, color and size of one HeatLevelIndicator call, plus its changed
 * mask, and re-runs that composable with them on the Composer given to invoke.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReleasesTileViewParamsLambda implements Function2 {
    public final int size;
    public final int changed;
    public final long color;
    public final String label;
    public final int heatLevel;

    /**
     * Arguments map in order to heatLevel, label, color, size and changed.
     */
    public ReleasesTileViewParamsLambda(int i, String str, long j, int i2, int i3) {
        this.heatLevel = i;
        this.label = str;
        this.color = j;
        this.size = i2;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A changed value of 2 becomes 3 before updateChangedFlags.
        ReleasesTileViewKt.HeatLevelIndicator(this.heatLevel, this.label, this.color, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
