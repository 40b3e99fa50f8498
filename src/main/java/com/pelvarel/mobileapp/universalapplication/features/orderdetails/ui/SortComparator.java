/*
 * A Comparator whose behaviour depends on a variant number and an untyped comparators object.
 * Variants 0 to 2 delegate to a ComposableLambdaDispatcher, and any other variant compares by an
 * ordered array of selector functions.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui;

import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.ComposableLambdaDispatcher;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SortComparator implements Comparator {

    public final int variant;
    public final Object comparators;

    public SortComparator(int variant, Object comparators) {
        this.variant = variant;

        this.comparators = comparators;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (variant) {
            case 0:
                // The dispatcher's result must be a Number; its int value becomes the comparison
                // result.
                return ((Number) ((ComposableLambdaDispatcher) comparators).invoke(o, o1)).intValue();
            case 1:
                return ((Number) ((ComposableLambdaDispatcher) comparators).invoke(o, o1)).intValue();
            case 2:
                return ((Number) ((ComposableLambdaDispatcher) comparators).invoke(o, o1)).intValue();
            default:
                // Selectors are tried in order, and the first non-zero comparison wins: if the
                // first selector's values tie at 0, the second decides. An empty array, or ties on
                // every selector, returns 0. compareValues puts null before non-null values.
                Function1[] selectors = (Function1[]) comparators;
                int result = 0;

                for (Function1 selector : selectors) {
                    int comparison = ComparisonsKt.compareValues((Comparable) selector.invoke(o), (Comparable) selector.invoke(o1));
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                }
                return result;
        }
    }
}
