/*
 * Binds a rating value and its current selection state into a no-argument click callback, which
 * reports that rating with the selection flipped.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RatingFilterCallback implements Function0 {
    public final Function2 onRatingSelected;
    public final int rating;
    public final boolean selected;

    public RatingFilterCallback(int rating, Function2 onRatingSelected, boolean selected) {
        
        this.onRatingSelected = onRatingSelected;
        this.rating = rating;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        // With rating 3 and selected true, this calls onRatingSelected(3, false); the int is boxed
        // to an Integer.
        onRatingSelected.invoke(rating, !selected);
        return Unit.INSTANCE;
    }
}
