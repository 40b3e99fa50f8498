/*
 * Captures a review rating, star size and text style so Compose can draw the rating summary.
 * invoke casts its first argument to a Composer and calls PdpReviewRatingComponentKt.RatingSummary
 * with the stored values.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.pelvarel.mobileapp.core.data.search.model.ReviewRating;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdpReviewRatingComposeLambda implements Function2 {
    public final ReviewRating reviewRating;
    public final float starSize;
    public final TextStyle textStyle;

    public PdpReviewRatingComposeLambda(ReviewRating reviewRating, float starSize, TextStyle textStyle, int changed) {
        
        this.reviewRating = reviewRating;
        this.starSize = starSize;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 7 (binary 111) alone, so neither the constructor's
        // changed value nor the second argument's int value has any effect on them.
        int safeChanged = RecomposeScopeImplKt.updateChangedFlags(7);

        PdpReviewRatingComponentKt.RatingSummary(reviewRating, starSize, textStyle, composer, safeChanged);

        return Unit.INSTANCE;
    }
}
