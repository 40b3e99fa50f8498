/*
 * Captures a product's details, its stock and wishlist flags and its size list so Compose can
 * later draw the price section. invoke casts its first argument to a Composer and passes the four
 * stored values, with recompose flags, to ProductDetailsKt.PriceSection; the second argument is
 * not read.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsComposeLambda implements Function2 {
    public final ProductDetails productDetails;
    public final boolean isInStock;
    public final boolean isWishlisted;
    public final List sizes;

    public ProductDetailsComposeLambda(ProductDetails productDetails, boolean isInStock, boolean isWishlisted, List sizes, int changed) {
        
        this.productDetails = productDetails;
        this.isInStock = isInStock;
        this.isWishlisted = isWishlisted;
        this.sizes = sizes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from the constant 1 alone, because the constructor's changed value is not
        // kept in any field.
        int recomposeFlags = RecomposeScopeImplKt.updateChangedFlags(1);

        ProductDetailsKt.PriceSection(productDetails, isInStock, isWishlisted, sizes, composer, recomposeFlags);

        return Unit.INSTANCE;
    }
}
