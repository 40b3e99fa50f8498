/*
 * Renders one of three product-detail composables for the stored ProductDetails, chosen by
 * variant: 0 gives ProductImageSlide, 1 gives ImageGalleryComponent, and any other value gives
 * ProductTitleComponent. The Composer comes from the first invoke argument, and the second
 * argument is not read.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsSectionContent implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ProductDetails productDetails;

    public /* synthetic */ ProductDetailsSectionContent(ProductDetails productDetails, int i, int i2) {
        this.variant = i2;
        this.productDetails = productDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Every branch passes updateChangedFlags(1) instead of a stored changed mask.
                ImageGalleryComponentKt.ProductImageSlide(this.productDetails, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ImageGalleryComponentKt.ImageGalleryComponent(this.productDetails, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ProductTitleComponentKt.ProductTitleComponent(this.productDetails, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
