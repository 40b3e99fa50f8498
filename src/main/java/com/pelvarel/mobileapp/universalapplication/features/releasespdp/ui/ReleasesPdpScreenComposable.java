/*
 * Re-invokable composable wrapper bound to one ReleasesPDPScreenContentParams. Variant 0 renders
 * ProductWinnerContent, variant 1 runs restoreEntry, and any other value runs editEntry, each with
 * the Composer from invoke and the stored changed mask.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReleasesPdpScreenComposable implements Function2 {
    public final int variant;
    public final int changed;
    public final ReleasesPDPScreenContentParams params;

    /**
     * i is the changed mask and i2 the variant, the reverse of their declaration order.
     */
    public ReleasesPdpScreenComposable(ReleasesPDPScreenContentParams releasesPDPScreenContentParams, int i, int i2) {
        this.variant = i2;
        this.changed = i;
        this.params = releasesPDPScreenContentParams;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductWinnerScreenKt.ProductWinnerContent(this.params, p0, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReleasesPDPScreenKt.restoreEntry(this.params, p0, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReleasesPDPScreenKt.editEntry(this.params, p0, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
