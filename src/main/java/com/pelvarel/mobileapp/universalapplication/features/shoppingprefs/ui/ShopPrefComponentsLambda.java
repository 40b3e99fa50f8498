/*
 * Restart callback for TabTrailingIcon that re-runs it with the captured icon resource, tint and
 * defaults mask; the constructor's changed argument is dropped, so invoke always passes 1, setting
 * only the force bit.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShopPrefComponentsLambda implements Function2 {
    public final int iconRes;
    public final int defaults;
    public final long tint;

    public ShopPrefComponentsLambda(int iconRes, int changed, int defaults, long tint) {
        this.iconRes = iconRes;
        this.tint = tint;
        // defaults is forwarded as is, so the parameters that defaulted in the first call default
        // again.
        this.defaults = defaults;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ShopPrefComponentsKt.TabTrailingIcon(this.iconRes, this.tint, (Composer) composerObj, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
