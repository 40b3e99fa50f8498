/*
 * Holds a title, price, quantity, rating, review count and favourite flag. On invoke it renders
 * ProductDetailsKt.LowestPriceComponent with them through the Composer passed as the first
 * argument, forwarding recompose flags adjusted from the stored changedFlags.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsParamsLambda implements Function2 {
    public final String title;
    public final double price;
    public final int quantity;
    public final double rating;
    public final int reviewCount;
    public final boolean isFavorite;
    public final int changedFlags;

    public ProductDetailsParamsLambda(String title, double price, int quantity, double rating, int reviewCount, boolean isFavorite, int changedFlags) {
        
        this.title = title;
        this.price = price;
        this.quantity = quantity;
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.isFavorite = isFavorite;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number or the cast throws ClassCastException; its int
        // value is read but then dropped.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 turns the lowest bit on before adjustment, so stored flags of 6 (binary 110)
        // become 7 (binary 111).
        int recomposeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        ProductDetailsKt.LowestPriceComponent(title, price, quantity, rating, reviewCount, isFavorite, composer, recomposeFlags);

        return Unit.INSTANCE;
    }
}
