package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ReleaseProductTile. It has no classId, so every invoke renders the same tile
 * with the captured index, product, click action, modifier, two flags and view model.
 */
public final class ReleasesTileViewLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final LaunchedProducts launchedProducts;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ProductDetailsViewModel productDetailsViewModel;
    public final int index;

    /**
     * The constructor order differs from the field order. index comes first here, and it is also
     * the first argument to ReleaseProductTile.
     */
    public ReleasesTileViewLambda(int i, LaunchedProducts launchedProducts, Function0 function0, Modifier modifier, boolean z, boolean z2, ProductDetailsViewModel productDetailsViewModel, int i2, int i3) {
        this.index = i;
        this.launchedProducts = launchedProducts;
        this.onClick = function0;
        this.modifier = modifier;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.productDetailsViewModel = productDetailsViewModel;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets its lowest bit set; defaults is passed unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductDetailsViewModel productDetailsViewModel = this.productDetailsViewModel;
        int defaultFlags = this.defaults;
        ReleasesTileViewKt.ReleaseProductTile(this.index, this.launchedProducts, this.onClick, this.modifier, this.firstFlag, this.secondFlag, productDetailsViewModel, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
