/*
 * Picks which review screen Compose draws for a product. invoke casts its first argument to a
 * Composer and, by the stored screenType, calls PdpReviewRatingScreen or SeeAllReviewScreen with
 * the same product id, navigation controller and view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewScreenLambda implements Function2 {
    public final String productId;
    public final NavController navController;
    public final PdpReviewRatingViewModel viewModel;
    public final int screenType; // 0 = PdpReviewRatingScreen page, otherwise = SeeAllReviewScreen page

    /**
     * The flags argument is not stored, so it has no effect on what is drawn.
     */
    public ReviewScreenLambda(String productId, NavController navController, PdpReviewRatingViewModel viewModel, int flags, int screenType) {
        
        this.screenType = screenType;
        this.productId = productId;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (screenType) {
            case 0:
                // Both branches build their recompose flags from the constant 1 alone.
                int reuse = RecomposeScopeImplKt.updateChangedFlags(1);
                PdpReviewRatingScreenKt.PdpReviewRatingScreen(productId, navController, viewModel, composer, reuse);
                break;
            // Negative values also reach this branch, since the switch only tests for 0.
            default:
                int reuse1 = RecomposeScopeImplKt.updateChangedFlags(1);
                SeeAllReviewScreenKt.SeeAllReviewScreen(productId, navController, viewModel, composer, reuse1);
                break;
        }
        return Unit.INSTANCE;
    }
}
