/*
 * Deselects every value of one facet, matched by code, and brings the view model in line. It
 * builds an updated copy of selectedFacets and reports analytics while selectedValues still
 * contains the facet. It then removes the facet, replaces selectedFacets with the copy, sets the
 * facet's state to 0 and rebuilds filterDataState around the copy. Called from the facet list, it
 * refreshes the filter list; otherwise it turns loading off and drops the sort.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import com.pelvarel.mobileapp.core.data.filter.model.FilterData
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.universalapplication.features.filter.state.withFilterList
import com.pelvarel.mobileapp.universalapplication.features.filter.state.withLoading

internal suspend fun clearFilterItemSelections(
    viewModel: FilterViewModel,
    facet: Facet,
    label: String,
    fromFacetList: Boolean
) {
    viewModel.setState { withLoading() }
    val copyFacetList = viewModel.selectedFacets.map { currentFacetToClear ->
        if (currentFacetToClear.code == facet.code) {
            // Size facets keep their values under nodes. The result holds only the first node of
            // the passed facet, with its values deselected, so that facet needs at least one node.
            if (currentFacetToClear.code.toString() == FilterType.SIZE.code) {
                currentFacetToClear.copy(
                    nodes = listOf(
                        facet.nodes[0].copy(
                            values = facet.nodes[0].values.map { value ->
                                value.copy(selected = false)
                            }
                        )
                    )
                )
            } else {
                currentFacetToClear.copy(
                    values = currentFacetToClear.values.map { value ->
                        value.copy(selected = false)
                    }
                )
            }
        } else {
            currentFacetToClear
        }
    }
    viewModel.filterAnalytics.sendAnalyticsData(
        isBreadCrumb = false,
        facet = facet,
        analyticsData = label,
        source = viewModel.analyticsSource,
        appliedFacets = viewModel.selectedValues,
        menuItem = viewModel.analyticsContext
    )
    viewModel.selectedValues.remove(facet)
    viewModel.selectedFacets.clear()
    viewModel.selectedFacets.addAll(copyFacetList)
    viewModel.updateFacetState(facet, 0)

    // Stays null when there is no filter data. Otherwise it keeps the query and breadcrumbs and
    // swaps in the updated facets.
    viewModel.filterDataState.value = viewModel.filterDataState.value?.let {
        FilterData(
            copyFacetList,
            it.currentQry,
            it.breadCrumbs
        )
    }
    // The count is read back from the use case total instead of being decremented here.
    viewModel.selectedCount.intValue = viewModel.filterUseCase.totalCount()
    if (fromFacetList)
        viewModel.setState {
            withFilterList(viewModel.selectedFacets)
        }
    else {
        viewModel.setState {
            copy(
                isLoading = false,
                isNetworkError = true,
                isClearAll = false,
                sort = null
            )
        }
    }
}
