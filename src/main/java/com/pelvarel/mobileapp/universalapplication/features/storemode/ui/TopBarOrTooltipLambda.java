/*
 * Composes a single string either as the store welcome text or as tooltip text, choosing by
 * classId, so one small class backs two different text composables.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.customComponents.FLTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarOrTooltipLambda implements Function2 {
    // 0: store welcome text, otherwise tooltip text
    public final int classId;
    public final String text;

    /**
     * The third argument, not the second, sets classId.
     */
    public TopBarOrTooltipLambda(String str, int i, int i2) {
        this.classId = i2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                StoreModeTopBarKt.StoreWelcomeText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 lands here. Both branches pass flags from
                // updateChangedFlags(1).
                FLTooltipKt.TooltipText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
