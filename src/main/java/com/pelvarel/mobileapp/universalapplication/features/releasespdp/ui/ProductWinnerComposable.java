/*
 * Re-invokable wrapper around BoostsSection that replays a stored int value and changed mask into
 * the composable on each invoke.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductWinnerComposable implements Function2 {
    public final int value;
    public final int changed;

    /**
     * value is passed through to BoostsSection and changed is the changed mask.
     */
    public ProductWinnerComposable(int value, int changed) {
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The second invoke argument is unboxed but discarded; BoostsSection receives the stored
        // mask with bit 0 set, after updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductWinnerScreenKt.BoostsSection(this.value, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
