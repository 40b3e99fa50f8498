package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailViewModelExtensionKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Card click handler: it may navigate first, then it always reports analytics for the product at
 * position.
 */
public final class ProductClickAction implements Function0<Unit> {
    public final /* synthetic */ boolean source;
    public final /* synthetic */ AEMProductsUi product;
    public final /* synthetic */ Function1 onProductClick;
    public final /* synthetic */ int position;
    public final /* synthetic */ ProductDetailsViewModel viewModel;
    public final /* synthetic */ String screenName;

    public /* synthetic */ ProductClickAction(AEMProductsUi aemProductsUi, Function1 function1, ProductDetailsViewModel productDetailsViewModel, int i, boolean z, String str) {
        this.product = aemProductsUi;
        this.onProductClick = function1;
        this.viewModel = productDetailsViewModel;
        this.position = i;
        this.source = z;
        this.screenName = str;
    }

    @Override
    public final Unit invoke() {
        String str2;
        AEMProductsUi aEMProductsUi = this.product;
        // Navigation fires only when both sku and name are present. Analytics below are still sent
        // when either is null, with sku possibly null.
        if (aEMProductsUi.getSku() != null && aEMProductsUi.getName() != null) {
            this.onProductClick.invoke(aEMProductsUi);
        }
        String sku = aEMProductsUi.getSku();
        boolean z = this.source;
        // When source is true, all three labels are "Store Mode". When it is false, they become
        // "Homepage", "home" and "AEM" in that order.
        String str3 = z ? "Store Mode" : "Homepage";
        String str4 = z ? "Store Mode" : "home";
        if (z) {
            str2 = "Store Mode";
        } else {
            str2 = "AEM";
        }
        
        String recToken = aEMProductsUi.getRecToken();
        String component = aEMProductsUi.getComponent();
        int i = this.position;
        String str5 = this.screenName;
        
        ProductDetailViewModelExtensionKt.sendAnalyticsData(this.viewModel, sku, i, str3, str4, str5, str2, recToken, component);
        return Unit.INSTANCE;
    }
}
