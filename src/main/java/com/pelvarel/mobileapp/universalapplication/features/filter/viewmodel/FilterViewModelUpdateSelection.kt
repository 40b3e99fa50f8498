/*
 * Removes one value from a facet's selection and rebuilds the shown facet list to match. It shows
 * loading, reports the deselection to analytics, then updates selectedFilters by facet kind:
 * general facets clear general filters in a launched coroutine, product type and gender clear
 * selections, and other facets drop just the value. The facet's values are rebuilt with the value
 * deselected, and then the main facet count, selection total, filter flow and UI state are
 * refreshed in that order.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.data.filter.model.FilterData
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.universalapplication.features.filter.state.withFilterList
import com.pelvarel.mobileapp.universalapplication.features.filter.state.withLoading
import kotlinx.coroutines.launch

internal suspend fun FilterViewModel.updateSelection(facet: Facet, value: Value, query: String) {
    setState { this.withLoading() }
    modelProductSearchAnalyticsHelper.sendAnalyticsData(
        shouldSelect = false,
        facet = facet,
        value = value,
        query = query,
        pdpSelectedVariantSize = pdpSelectedVariantSize,
        selectedFilters = selectedFilters,
        parentScreen = currentScreen,
    )
    // Deselected copy of the tapped value; it is what gets removed from selectedFilters and
    // swapped into the rebuilt facet below.
    val currentFacetValue: Value = value.copy(selected = false)
    if (facet.name.orEmpty().contains("General:")) {
        viewModelScope.launch {
            removeGeneralFilters(facet, query)
        }
    } else if (facet.code == FilterType.PRODUCT_TYPE.code) {
            // A product type change also drops any general filter already chosen, before every
            // selection is cleared.
            selectedFilters.keys.firstOrNull { it.name.orEmpty().contains("General:") }?.let {
                viewModelScope.launch {
                    removeGeneralFilters(it, query)
                }
            }
        clearSelections(query)
    } else if (facet.code == FilterType.GENDER.code) {
        clearSelections(query)
    } else {
        // Drops only this value while others stay selected; when it is the last one the whole
        // facet key goes, so no empty list is left.
        selectedFilters[facet]?.let { selectedValues ->
            if (selectedValues.size > 1) {
                selectedValues.remove(currentFacetValue)
            } else {
                selectedFilters.remove(facet)
            }
        }
    }
    var newSelectedValues = 0
    val newFilters = this.filters.map { f ->
        if (f.code == facet.code) {
            // Facets without top-level values take them from their first node, so such a facet
            // needs at least one node.
            val newValues: List<Value> = f.values.ifEmpty { f.nodes[0].values }.map { value ->
                if (value.selected) newSelectedValues++
                if (value.name == currentFacetValue.name) {
                    // Each selected value adds one and the matched value takes one back, e.g.
                    // three selected with one of them removed gives 2.
                    newSelectedValues -= 1
                    return@map currentFacetValue
                } else {
                    return@map value
                }
            }
            // Size facets keep only their first node, carrying the updated values.
            val nodes: List<Facet> =
                if (f.code == FilterType.SIZE.code) {
                    listOf(f.nodes[0].copy(values = newValues))
                } else {
                    f.nodes
                }
            return@map f.copy(values = newValues, nodes = nodes)
        } else {
            return@map f
        }
    }
    filters.clear()
    filters.addAll(newFilters)
    // The count reaches -1 when the tapped value was not marked selected, so it is floored at 0.
    updateMainFacet(facet, newSelectedValues.takeIf { it >= 0 } ?: 0)
    selectionCount.intValue = filterDataUseCase.totalCount()
    updateFacetFilterFlow.value =
        updateFacetFilterFlow.value?.let {
            FilterData(
                filters = filters,
                currentQry = it.currentQry,
                breadCrumbs = it.breadCrumbs,
            )
        }
    selectionCount.intValue = filterDataUseCase.totalCount()
    setState { this.withFilterList(filters.toList()) }
}
