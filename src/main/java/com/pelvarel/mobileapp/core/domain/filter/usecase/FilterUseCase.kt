/*
 * Keeps a count per facet in a private map and mirrors it into a StateFlow, publishing an
 * immutable copy after each change.
 */
package com.pelvarel.mobileapp.core.domain.filter.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FilterUseCase @Inject constructor() {

    private val counts = mutableMapOf<String, Int>()

    private val mutableCountsFlow = MutableStateFlow<Map<String, Int>>(counts.toMap())
    val countsFlow: StateFlow<Map<String, Int>> = mutableCountsFlow

    /**
     * Reads the map directly, not the flow; an empty map sums to 0.
     */
    fun totalCount(): Int = counts.values.sum()

    /**
     * Stores the selected-value count of one facet (keyed by facet code) and publishes a copy.
     */
    fun updateCount(facetCode: String, count: Int) {
        // A repeated facet code replaces its earlier count instead of adding to it.
        counts[facetCode] = count
        mutableCountsFlow.value = counts.toMap()
    }

    fun clearCounts() {
        counts.clear()
        mutableCountsFlow.value = emptyMap()
    }
}
