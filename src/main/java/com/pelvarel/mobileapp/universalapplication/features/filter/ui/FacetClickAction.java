/*
 * Wraps a facet click as a no-argument Kotlin function: invoking it passes the stored Facet to the
 * stored onFacetClick callback and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui;

import com.pelvarel.mobileapp.core.data.search.model.Facet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FacetClickAction implements Function0 {
    public final int variant;
    public final Function1 onFacetClick;
    public final Facet facet;

    public FacetClickAction(Function1 onFacetClick, Facet facet, int variant) {
        this.variant = variant;
        this.onFacetClick = onFacetClick;
        this.facet = facet;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Facet facet = this.facet;
        Function1 onFacetClick = this.onFacetClick;
        // The variant 0 branch and the default branch make the same call, so every variant value
        // gives the same result; for example, variant 5 behaves exactly like 0.
        switch (variant) {
            case 0:
                onFacetClick.invoke(facet);
                return Unit.INSTANCE;
            default:
                onFacetClick.invoke(facet);
                return Unit.INSTANCE;
        }
    }
}
