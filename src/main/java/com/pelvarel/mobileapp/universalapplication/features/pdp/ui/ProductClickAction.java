/*
 * Runs when a product is tapped. It forwards the product to onProductClick and then passes a set
 * of analytics fields to sendAnalyticsData on the view model, with labels chosen by the source
 * flag. The callback runs only when the product has both a SKU and a name. The analytics call runs
 * in every case, so a product with a null SKU still sends an event that carries that null.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailViewModelExtensionKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductClickAction implements Function0<Unit> {
    public final /* synthetic */ boolean source;
    public final /* synthetic */ AEMProductsUi product;
    public final /* synthetic */ Function1 onProductClick;
    public final /* synthetic */ int position;
    public final /* synthetic */ ProductDetailsViewModel viewModel;
    public final /* synthetic */ String screenName;

    public /* synthetic */ ProductClickAction(AEMProductsUi product, Function1 onProductClick, ProductDetailsViewModel viewModel, int position, boolean source, String screenName) {
        this.product = product;
        this.onProductClick = onProductClick;
        this.viewModel = viewModel;
        this.position = position;
        this.source = source;
        this.screenName = screenName;
    }

    @Override
    public final Unit invoke() {
        String productIdLabel;
        AEMProductsUi aEMProductsUi = this.product;
        if (aEMProductsUi.getSku() != null && aEMProductsUi.getName() != null) {
            this.onProductClick.invoke(aEMProductsUi);
        }
        String sku = aEMProductsUi.getSku();
        boolean isStoreMode = this.source;
        // When source is true all three labels read "Store Mode"; when it is false they are
        // "Homepage", "home" and "AEM".
        String screenNameLabel = isStoreMode ? "Store Mode" : "Homepage";
        String screenTypeLabel = isStoreMode ? "Store Mode" : "home";
        if (isStoreMode) {
            productIdLabel = "Store Mode";
        } else {
            productIdLabel = "AEM";
        }
        
        String recToken = aEMProductsUi.getRecToken();
        String component = aEMProductsUi.getComponent();
        
        // position and screenName come unchanged from the constructor, and recToken and component
        // come unchanged from the product.
        ProductDetailViewModelExtensionKt.sendAnalyticsData(this.viewModel, sku, this.position, screenNameLabel, screenTypeLabel, this.screenName, productIdLabel, recToken, component);
        return Unit.INSTANCE;
    }
}
