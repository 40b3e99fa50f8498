/*
 * Packages one facet section's composable content as a Kotlin two-argument function that Compose
 * calls with a Composer and an int. The stored variant picks the composable that draws the facet:
 * 0 gives the checkbox group, 1 the rating checkbox view, and any other value the size selection
 * component. Each of them receives the same facet, MutableState and Function3 callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.search.model.Facet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FacetSectionContent implements Function2 {
    public final int variant;
    public final Facet facet;
    public final MutableState state;
    public final Function3 callback;
    public final int changed;

    public FacetSectionContent(Facet facet, MutableState state, Function3 callback, int changed, int variant) {
        this.variant = variant;
        this.facet = facet;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // Each branch passes the stored changed value with its lowest bit forced on; for
                // example, a stored 6 becomes 7, and a stored 7 stays 7.
                FilterItemCheckboxGroupViewKt.filterItemCheckboxGroupView(this.facet, this.state, this.callback, (Composer) composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            case 1:
                FilterItemCheckboxRatingViewKt.FilterItemCheckboxRatingView(this.facet, this.state, this.callback, (Composer) composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            default:
                SizeSelectionComponentKt.SizeSelectionComponent(this.facet, this.state, this.callback, (Composer) composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
