/*
 * Orders facets by their priority value in ascending order, lowest first.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import com.pelvarel.mobileapp.core.data.search.model.Facet

class FacetPriorityComparator<T> : Comparator<Facet> {
    override fun compare(a: Facet, b: Facet): Int =
        compareValues(a.priority, b.priority)
}
