/*
 * Replays a ProductReviewSummary call for one review rating, passing the stored key, enabled flag
 * and defaults mask each time Compose invokes it.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.search.model.ReviewRating;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewRatingComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final long $key;
    public final ReviewRating $rating;

    public ReviewRatingComposable(ReviewRating reviewRating, long j, boolean z, int i, int i2) {
        this.$rating = reviewRating;
        this.$key = j;
        this.$enabled = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        int i = this.$$changed;
        // Sets the low bit of the stored mask; for example, 2 becomes 3. $$default is passed
        // separately after the flags, unchanged.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        boolean z = this.$enabled;
        int i3 = this.$$default;
        ProductListComponentKt.ProductReviewSummary(this.$rating, this.$key, z, composer, i2, i3);
        return unit;
    }
}
