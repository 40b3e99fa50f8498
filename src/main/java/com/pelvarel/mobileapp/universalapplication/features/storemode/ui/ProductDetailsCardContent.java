/*
 * Holds the arguments of a ProductDetailsCard composable call so the call can be made again later:
 * invoke takes a Composer as its first argument, ignores the second, and calls
 * SMProductDetailsCardKt.ProductDetailsCard with the stored title, price, modifier, focus
 * requester, product data and review statistics.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData;
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsCardContent implements Function2 {
    public final int changedFlags;
    public final int changedFlagsExtra;
    public final FocusRequester focusRequester;
    public final long price;
    public final Modifier modifier;
    public final StoreModeProductData productData;
    public final ReviewStatisticsModel reviewStats;
    public final String title;

    public ProductDetailsCardContent(String title, long price, Modifier modifier, FocusRequester focusRequester, StoreModeProductData storeModeProductData, ReviewStatisticsModel reviewStatisticsModel, int changedFlags, int changedFlagsExtra) {
        this.title = title;
        this.price = price;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.productData = storeModeProductData;
        this.reviewStats = reviewStatisticsModel;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // OR-ing with 1 always sets the lowest bit and leaves the others alone, so a stored value
        // of 6 is passed on as 7 and 7 stays 7; changedFlagsExtra is forwarded unchanged.
        int flags = this.changedFlags | 1;
        SMProductDetailsCardKt.ProductDetailsCard(this.title, this.price, this.modifier, this.focusRequester, this.productData, this.reviewStats, (Composer) composerArg, RecomposeScopeImplKt.a(flags), this.changedFlagsExtra);
        return Unit.INSTANCE;
    }
}
