/*
 * Captures the icon, title and description resource ids, the click handler and the caller's flags
 * of StoreModeActionTile, so the tile can be recomposed as a Function2 over a Composer.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoreModeUiComponentsLambda implements Function2 {
    public final int iconRes;
    public final int titleRes;
    public final int descriptionRes;
    public final Function0 $onClick;
    public final int $$changed;

    public StoreModeUiComponentsLambda(int i, int i2, int i3, Function0 function0, int i4) {
        this.iconRes = i;
        this.titleRes = i2;
        this.descriptionRes = i3;
        this.$onClick = function0;
        this.$$changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 into $$changed sets the lowest flag bit before updateChangedFlags; for example,
        // 4 becomes 5. The second invoke argument is not read.
        StoreModeUIComponentsKt.StoreModeActionTile(this.iconRes, this.titleRes, this.descriptionRes, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
