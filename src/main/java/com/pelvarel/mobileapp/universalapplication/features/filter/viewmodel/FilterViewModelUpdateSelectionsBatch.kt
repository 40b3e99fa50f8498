/*
 * Applies a whole set of chosen values to one facet at once, replacing its earlier selection. When
 * isReset is set, values are matched per node by facet and node name from updatedSelections and
 * merged into the node holding a selection. Otherwise top-level values are matched by facet code
 * from selectedFacetValueMap. Either path rebuilds the facet's selectedFilters entry, replaces
 * filters, refreshes the main facet and launches a follow-up, then the filter flow, total and UI
 * state are updated.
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

internal suspend fun FilterViewModel.updateSelectionsBatch(
    updatedSelections: Map<Pair<String?, String?>, MutableSet<String>>,
    facet: Facet,
    index: Int,
    query: String,
    selectedFacetValueMap: Map<String, Set<String>>,
) {
    setState { this.withLoading() }
    // The facet's entry is cleared first, so containsKey starts false and the first selected value
    // creates a fresh list.
    val newFilters: List<Facet> = if ((isReset).value) {
        selectedFilters.remove(facet)
        val selectedValueName = updatedSelections.keys.map { it.second }
        // Index of the first node named in the incoming selection; -1 means none is chosen, and
        // the main facet is refreshed in reset form.
        val selectedIndex = facet.nodes.indexOfFirst { it.name in selectedValueName }
        if (selectedIndex == -1) {
            updateMainFacet(facet, query, isReset = true)
        }
        var containsKey = selectedFilters.containsKey(facet)

        filters.map { f ->
            if (f.code == facet.code) {
                val nodes: List<Facet> = f.nodes.mapIndexed { i, c ->
                    c.copy(
                        values = c.values.map { v ->
                            v.copy(selected = updatedSelections[Pair(f.name,f.nodes[i].name)]?.contains(v.name) ?: false).also {
                                if(it.selected) {
                                    isSelectionMade.value = true
                                    if (containsKey) {
                                        selectedFilters[facet]?.add(it)
                                    } else {
                                        selectedFilters[facet] = mutableListOf(it)
                                        containsKey = true
                                    }
                                }
                            }
                        }
                    )
                }
                // Only the node holding a selection receives the merged values of all nodes.
                f.copy(
                    nodes = f.nodes.mapIndexed { i, n ->
                        if (i == selectedIndex && selectedIndex != -1) {
                            n.copy(
                                values = nodes.map { f -> f.values }.flatten()
                            )
                        } else {
                            n
                        }
                    }
                )
            } else {
                f
            }
        }.also {
            filters.clear()
            filters.addAll(it)
            // A negative index is floored at 0.
            updateMainFacet(facet, if(index < 0) 0 else index)
            viewModelScope.launch { updateSizeItemList(facet, query, selectedIndex) }
        }
    } else {
        selectedFilters.remove(facet)
        var containsKey = selectedFilters.containsKey(facet)

        filters.map { f ->
            if (f.code == facet.code) {
                f.copy(
                    values = f.values.map { v ->
                        v.copy(selected = selectedFacetValueMap[f.code]?.contains(v.name) ?: false).also {
                            if(it.selected) {
                                isSelectionMade.value = true
                                if (containsKey) {
                                    selectedFilters[facet]?.add(it)
                                } else {
                                    selectedFilters[facet] = mutableListOf(it)
                                    containsKey = true
                                }
                            }
                        }
                    }
                ).also {
                    // Gender and product type choices clear the other selections.
                    if ((f.code == FilterType.GENDER.code || f.code == FilterType.PRODUCT_TYPE.code)) clearSelections(query)
                }
            } else {
                f
            }
        }.also {
            filters.clear()
            filters.addAll(it)
            updateMainFacet(facet, index)
            viewModelScope.launch { updateMainFilterItemList(facet, query) }
        }

    }
    // newFilters is the branch's rebuilt list; the flow is rewritten only if it already holds
    // data, keeping its query and breadcrumbs.
    updateFacetFilterFlow.value =
        updateFacetFilterFlow.value?.let {
            FilterData(
                filters = newFilters,
                currentQry = it.currentQry,
                breadCrumbs = it.breadCrumbs,
            )
        }
    selectionCount.intValue = filterDataUseCase.totalCount()
    setState { this.withFilterList(filters.toList()) }
}
