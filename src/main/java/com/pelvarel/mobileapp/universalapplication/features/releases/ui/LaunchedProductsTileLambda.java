/*
 * Binds one LaunchedProducts value to one of five tile or card composables and runs it against the
 * Composer it is invoked with. classId 0 runs ExpiredTile, 1 runs LostReleaseTile, 2 runs
 * ProductWinnerScreenCard, 3 runs WonCardProduct and any other value runs WonReleaseProduct.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.wonreleasepdp.PdpWonCardProductKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.wonreleasepdp.WonReleasePdpKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ProductWinnerScreenCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchedProductsTileLambda implements Function2 {
    public final int classId;
    public final LaunchedProducts launchedProducts;

    public LaunchedProductsTileLambda(LaunchedProducts launchedProducts, int i, int i2) {
        this.classId = i2;
        this.launchedProducts = launchedProducts;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed only so that a null or non-Integer fails fast; its value
        // is not passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // This class keeps no changed value, so every branch builds its flags from a
                // constant.
                ExpiredTileKt.ExpiredTile(this.launchedProducts, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                LostReleaseTileKt.LostReleaseTile(this.launchedProducts, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ProductWinnerScreenCardKt.ProductWinnerScreenCard(this.launchedProducts, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                PdpWonCardProductKt.WonCardProduct(this.launchedProducts, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // This branch passes 7 to updateChangedFlags instead of 1.
                WonReleasePdpKt.WonReleaseProduct(this.launchedProducts, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
