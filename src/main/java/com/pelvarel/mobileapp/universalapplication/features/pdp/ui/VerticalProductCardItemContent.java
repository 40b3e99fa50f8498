/*
 * Stores every argument of one ProductCard call: the screen name, product, index, click callback,
 * modifier, view model and two flags. It calls ProductCard again with the Composer passed to
 * invoke. The changed mask gets its lowest bit set and defaults is forwarded as stored, so the
 * card receives the same arguments as in its first call.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerticalProductCardItemContent implements Function2 {
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;
    public final /* synthetic */ String analyticsScreenName;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Function1 onClick;
    public final /* synthetic */ AEMProductsUi product;
    public final /* synthetic */ int index;
    public final /* synthetic */ ProductDetailsViewModel viewModel;
    public final /* synthetic */ boolean isSelected;
    public final /* synthetic */ boolean showBuyNow;

    /**
     * The constructor order matches ProductCard's parameter order in invoke, which keeps each
     * value on the parameter it came from.
     */
    public /* synthetic */ VerticalProductCardItemContent(String str, AEMProductsUi aemProductsUi, int i, Function1 function1, Modifier modifier, ProductDetailsViewModel productDetailsViewModel, boolean z, boolean z2, int i1, int i2) {
        this.analyticsScreenName = str;
        this.product = aemProductsUi;
        this.index = i;
        this.onClick = function1;
        this.modifier = modifier;
        this.viewModel = productDetailsViewModel;
        this.isSelected = z;
        this.showBuyNow = z2;
        this.changed = i1;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer)obj2).intValue();
        VerticalProductCardComponentKt.ProductCard(this.analyticsScreenName, this.product, this.index, this.onClick, this.modifier, this.viewModel, this.isSelected, this.showBuyNow, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
