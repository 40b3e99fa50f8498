/*
 * Captures the full argument set of ReleasesTileViewKt.ReleaseProductTile, including the changed
 * and defaults masks, and re-runs that one composable on the Composer it is invoked with. There is
 * no classId switch, so every invocation makes the same call.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReleasesTileViewLambda implements Function2 {
    public final int changed;
    /**
     * Handed on unchanged as the last argument, while changed is rebuilt before the call.
     */
    public final int defaults;
    public final LaunchedProducts launchedProducts;
    /**
     * Forwarded to ReleaseProductTile without being invoked here.
     */
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean showDetails;
    public final boolean highlighted;
    public final ProductDetailsViewModel productDetailsViewModel;
    /**
     * Passed as the first argument to ReleaseProductTile.
     */
    public final int index;

    public ReleasesTileViewLambda(int index, LaunchedProducts launchedProducts, Function0 onClick, Modifier modifier, boolean showDetails, boolean highlighted, ProductDetailsViewModel productDetailsViewModel, int changed, int defaults) {
        this.index = index;
        this.launchedProducts = launchedProducts;
        this.onClick = onClick;
        this.modifier = modifier;
        this.showDetails = showDetails;
        this.highlighted = highlighted;
        this.productDetailsViewModel = productDetailsViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 turns an even mask into the next odd one before updateChangedFlags runs,
        // for example 8 into 9. An odd mask is left as it is.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReleasesTileViewKt.ReleaseProductTile(this.index, this.launchedProducts, this.onClick, this.modifier, this.showDetails, this.highlighted, this.productDetailsViewModel, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
