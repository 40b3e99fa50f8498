/*
 * Packages one facet value row as a Kotlin two-argument function that Compose calls with a
 * Composer and an int. The stored variant chooses the row: 0 draws the rating checkbox row and any
 * other value the plain checkbox row, each given the stored facet, value, MutableState and
 * Function3 callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.search.model.Facet;
import com.pelvarel.mobileapp.core.data.search.model.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FacetValueRowContent implements Function2 {
    public final Facet facet;
    public final Value value;
    public final MutableState state;
    public final Function3 callback;
    public final int variant;

    public FacetValueRowContent(Facet facet, Value value, MutableState state, Function3 callback, int changed, int variant) {
        this.facet = facet;
        this.value = value;
        this.state = state;
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant is fixed when the object is built, so a given instance always renders the
        // same row type; for example, variant 3 falls to the default and draws
        // FilterItemCheckboxRowView.
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                FilterItemCheckboxRatingRowViewKt.FilterItemCheckboxRatingRowView(this.facet, this.value, this.state, this.callback, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                FilterItemCheckboxRowViewKt.FilterItemCheckboxRowView(this.facet, this.value, this.state, this.callback, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
