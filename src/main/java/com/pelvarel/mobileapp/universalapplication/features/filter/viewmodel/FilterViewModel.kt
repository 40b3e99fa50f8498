package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.data.filter.model.FilterData
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import com.pelvarel.mobileapp.universalapplication.features.filter.state.withFilterList
import com.pelvarel.mobileapp.universalapplication.features.filter.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.filter.state.withQuery

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FilterViewModel @Inject constructor(
    initialState: FilterState,
    private val filterUseCase: FilterUseCase,
    private val analyticsManager: AnalyticsManager,
    private val filterAnalytics: FilterAnalytics,
    private val appUrls: AppUrls,
    private val userEventParams: UserEventParams,
    featureFlagsManager: FeatureFlagsManager
) : StateManager<FilterState>(initialState) {

    var sizeFacet: Facet? = null
    var productTypeFacet: Facet? = null

    // UI state
    val facets = mutableStateListOf<Facet>()
    val facetsView: SnapshotStateList<Facet> = facets
    /**
     * Selected-value counts keyed by facet code.
     */
    val countsFlow: StateFlow<Map<String, Int>> = filterUseCase.countsFlow

    /**
     * Maps a facet to its selected values; keys can be copies of the facets held in facets.
     */
    val selections: SnapshotStateMap<Facet, List<Value>> = mutableStateMapOf()
    val totalCount = mutableIntStateOf(0)
    val totalCountState: State<Int> = totalCount
    val selectedFacet = mutableStateOf<Facet?>(null)
    val searchQuery = MutableStateFlow("")
    val searchQueryStateFlow = searchQuery.asStateFlow()
    val canReset = mutableStateOf(true)

    /**
     * Whether the selection sheet shows its apply button; only the single-select size sheet sets
     * it.
     */
    val showApplyButton = mutableStateOf(false)

    // Convenience flags
    val loadingFlag = mutableStateOf(false)
    val errorFlag = mutableStateOf(false)
    val clearAllFlag = mutableStateOf(false)
    val hasSelections = mutableStateOf(false)
    val emptyFlag = mutableStateOf(false)
    val query = mutableStateOf("")

    /**
     * Raised when a facet's selection changed from the filter list (e.g. its sheet was cleared).
     */
    val isFilterChanged: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Raised by a filter request; the screen component applies it when the state's onApply is set.
     */
    val applyRequested: MutableState<Boolean?> = mutableStateOf(null)

    /**
     * Raised when a built query was requested; the screen component fetches products with the
     * state's query once it arrives and then lowers it, raising fetchRequested.
     */
    val searchRequested: MutableState<Boolean> = mutableStateOf(false)
    val fetchRequested: MutableState<Boolean> = mutableStateOf(false)

    // Build final queryString + set loading
    fun buildQueryAndMakeRequest(searchQuery: String, sort: String?) {
        viewModelScope.launch {
            setState { withLoading() }

            val builtQuery = queryString(searchQuery, sort)
            setState {
                withQuery(
                    qry = builtQuery,
                    sort = sort
                )
            }
        }
    }

    /**
     * The search query with the selected facet values appended; the filter screen's apply fetches
     * the list with it.
     */
    fun queryString(searchQuery: String, sort: String?): String {
            var builtQuery = searchQuery
            // With no selections the search query is passed on unchanged and the sort is not
            // added.
            if (hasSelections.value) {
                val values = mutableListOf<String>()
                facets.forEach { facet ->
                    val selected = facet.values.filter { it.selected }
                    // A selected value with no facetKeyValue contributes an empty string, so it
                    // adds nothing to the joined query.
                    val queries = selected.map { it.query.query.facetKeyValue ?: "" }
                    values.addAll(queries)
                }
                // A query that already carries "::collection_id" gets the facet values appended
                // directly; any other query gets ":" plus the sort first. With query "q", sort "s"
                // and values "A", "B" the result is "q:sAB".
                builtQuery = if (builtQuery.contains("::collection_id")) {
                    "$builtQuery${values.joinToString(separator = "")}".trim()
                } else {
                    "$builtQuery:$sort${values.joinToString(separator = "")}".trim()
                }
            }
            return builtQuery
    }

    /**
     * Publishes the current facets with onApply set and raises applyRequested, so the screen
     * component builds the query and fetches the filtered products. Returns whether a request
     * was raised.
     */
    private fun requestFilter(): Boolean {
        applyRequested.value = true
        setState { withFilterList(facets.toMutableList()) }
        return true
    }

    fun clearAllFilters() {
        viewModelScope.launch {
            setState { withLoading() }
            clearAllFlag.value = true
            hasSelections.value = false
            filterAnalytics.sendAnalyticsData(
                isSelect = false,
                title = "Global Filter",
                isClear = true,
                analyticsManager = analyticsManager,
                selectedFilters = selections,
                userEventParams = userEventParams
            )

            // The size and product-type facets are remembered so mergeFiltersWithSelected can
            // reattach breadcrumb values to them.
            facets.forEach { filter ->
                // Get size facet
                if (filter.code == FilterType.SIZE.code) {
                    sizeFacet = filter
                }
                // Get product type facet
                if (filter.code == FilterType.PRODUCT_TYPE.code) {
                    productTypeFacet = filter
                }
            }
            selections.clear()
            selectedFacet.value = null

            facets.replaceAll { filter ->
                // Clear and persist
                updateFacetCount(filter, 0)
                filter.copy(values = filter.values.map { value ->
                    value.copy(selected = false)
                })
            }
            clearSizeFilter("::collection")

            requestFilter()
            filterUseCase.clearCounts()
        }
    }

    fun clearAllFiltersWithoutNewRequest() {
        // Does nothing when there are no selections, and canReset is left unchanged.
        if (hasSelections.value) {
            viewModelScope.launch {
                clearAllFlag.value = true
                hasSelections.value = false

                facets.forEach { filter ->
                    // Get size facet
                    if (filter.code == FilterType.SIZE.code) {
                        sizeFacet = filter
                    }
                    // Get product type facet
                    if (filter.code == FilterType.PRODUCT_TYPE.code) {
                        productTypeFacet = filter
                    }
                }
                selections.clear()
                selectedFacet.value = null

                facets.replaceAll { filter ->
                    // Clear and persist
                    updateFacetCount(filter, 0)
                    filter.copy(values = filter.values.map { it.copy(selected = false) })
                }
                filterUseCase.clearCounts()
                canReset.value = true
            }
        }
    }

    fun clearFilterItemSelections(filter: Facet, sort: String?, resetSizePIDP: Boolean) {
        viewModelScope.launch {
            // The stored facet is looked up by code because the one passed in may be a different
            // copy.
            val index = facets.indexOfFirst { it.code == filter.code }
            selections.keys.removeAll { it.code == filter.code }
            if (index >= 0) {
                facets[index] = facets[index].copy(values = facets[index].values.map { value ->
                    value.copy(selected = false)
                })
            }
            updateFacetCount(filter, 0)
            // Computed after this facet was removed; facets whose lists are empty do not count as
            // leftovers.
            val hasLeftovers = selections.toList().any { pair -> pair.second.isNotEmpty() }
            val query = queryString(searchQuery.value, sort)
            // Without a size reset, canReset takes the result of the request; with one, no request
            // is made here.
            canReset.value = if (!resetSizePIDP) {
                requestFilter()
            } else {
                query.contains("::collection_id") || !hasLeftovers
            }
            hasSelections.value = hasLeftovers
        }
    }

    fun initFilters(data: FilterData) {
        viewModelScope.launch {
            setState { initFiltersData(this, data) }
            val merged = mergeFiltersWithSelected(data)
            // An empty merge result raises emptyFlag.
            emptyFlag.value = merged.isEmpty()
            facets.clear() // remove existing
            // Facets are listed by priority, lowest first.
            facets.addAll(merged.sortedWith(FacetPriorityComparator<Facet>()).toMutableStateList())
            facets.forEach { filter ->
                // Get size facet
                if (filter.code == FilterType.SIZE.code) {
                    sizeFacet = filter
                }
                // Get product type facet
                if (filter.code == FilterType.PRODUCT_TYPE.code) {
                    productTypeFacet = filter
                }
            }
        }
    }

    fun updateSearchQuery(searchQry: String) {
        if (searchQry.contains("::collection_id")) {
            searchQuery.value = searchQry
        } else {
            // Without a collection id only the text before the first colon is kept, so
            // "shoes:relevance:size" becomes "shoes".
            searchQuery.value = searchQry.split(":").firstOrNull() ?: searchQry
        }
    }

    fun updateFacetCount(facet: Facet, count: Int) {
        val code = facet.code ?: ""
        // Returns early when the stored count already equals the new one, so no identical map is
        // published.
        if (filterUseCase.countsFlow.value[code] == count) {
            return
        }
        filterUseCase.updateCount(code, count)
    }

    fun updateSelection(filterItem: Facet, filterValue: Value, sort: String?) {
        viewModelScope.launch {
            // Map the selected values
            val values = filterItem.values.map {
                if (it.name == filterValue.name) {
                    it.copy(selected = !it.selected)
                } else {
                    it
                }
            }
            // The toggled copy, not filterItem, is the key used in selections and in the counts.
            val facet = filterItem.copy(values = values)
            selections.keys.removeAll { it.code == facet.code }
            selections[facet] = values.filter { it.selected }
            val index = facets.indexOfFirst { it.code == facet.code }
            if (index >= 0) facets[index] = facet
            val facetCount = selections[facet]?.count() ?: 0
            updateFacetCount(facet, facetCount)
            // This is true once any facet has an entry in selections, even if its list of selected
            // values is empty.
            hasSelections.value = selections.isNotEmpty()
            val query = queryString(searchQuery.value, sort)
            // A filter request is made only for collection queries or when a size or product-type
            // facet is selected; otherwise canReset is just set to true.
            var shouldRequestFilter = query.contains("::collection_id")
            if (!shouldRequestFilter) {
                shouldRequestFilter = selections.any { it.key.code == FilterType.SIZE.code }
            }
            if (!shouldRequestFilter) {
                shouldRequestFilter = selections.any { it.key.code == FilterType.PRODUCT_TYPE.code }
            }
            canReset.value = if (shouldRequestFilter) {
                requestFilter()
            } else {
                true
            }
        }
    }

    fun updateSelectionsBatch(
        selections: Map<Facet, List<Value>>,
        facet: Facet?,
        count: Int,
        sizeSelections: Map<Facet, List<Value>>,
        sort: String?
    ) {
        viewModelScope.launch {
            deselectAndUpdateValue(facets, selections.values.flatten())
            // Size entries are written first, so an entry for the same facet in selections
            // overwrites them; size entries do not update counts.
            sizeSelections.forEach { sel ->
                this@FilterViewModel.selections[sel.key] = sel.value
            }
            facet?.let { updateFacetCount(it, count) }
            selections.forEach { sel ->
                this@FilterViewModel.selections[sel.key] = sel.value
                updateFacetCount(sel.key, sel.value.size)
            }
            hasSelections.value = facets.any { it.values.any { value -> value.selected } }
            val query = queryString(searchQuery.value, sort)
            // Because of short-circuiting, requestFilter runs only when there are selections and
            // the query has no collection id.
            canReset.value =
                !hasSelections.value || query.contains("::collection_id") || requestFilter()
        }
    }

    fun clearSizeFilter(sort: String?) {
        // The size key is captured before removeAll drops it from the map.
        val sizeFacet = selections.keys.find { it.code == FilterType.SIZE.code }
        // Remove all size selections from the map
        selections.keys.removeAll { f ->
            f.code == FilterType.SIZE.code
        }
        // Clear the stored selections of the size facet
        sizeFacet?.let { size ->
            clearFilterItemSelections(
                filter = size,
                sort = sort,
                resetSizePIDP = true
            )
        }
    }

    /**
     * A facet was picked (isSelected) or cleared from the filter list or its sheet. A picked facet
     * becomes selectedFacet; a cleared one loses its selected values, which are reported to
     * analytics under source, and new filter data is requested.
     */
    fun onSelectedFilterChanged(facet: Facet, source: String, isSelected: Boolean) {
        if (isSelected) {
            selectedFacet.value = facet
            return
        }
        viewModelScope.launch {
            facets.find { it.code == facet.code }?.values?.filter { it.selected }?.forEach { value ->
                filterAnalytics.sendAnalyticsData(
                    isSelect = false,
                    facet = facet,
                    value = value,
                    title = source,
                    analyticsManager = analyticsManager,
                    selectedFilters = selections,
                    userEventParams = userEventParams
                )
            }
        }
        if (selectedFacet.value?.code == facet.code) {
            selectedFacet.value = null
        }
        clearFilterItemSelections(facet, currentState.sort, false)
    }

    override fun onCleared() {
        super.onCleared()
        clearAllFiltersWithoutNewRequest()
        canReset.value = true
    }

    private fun mergeFiltersWithSelected(filterRef: FilterData): List<Facet> {
        // If no selections exist, simply return the existing facets
        if (selections.isEmpty()) {
            hasSelections.value = false
            return filterRef.filters
        }

        // We have some selections. We must reconcile them with existing facets.
        // We start by copying the existing facets into a mutable structure.
        val facetMap = filterRef.filters
            .associateWith { f -> f }
            .toMutableMap()

        // For each facet that was selected in the user's map, we check
        // if that facet code already exists in filterRef.filters.
        for (selectedFacet in selections.keys) {
            val newFacetSel: List<Value> = selections[selectedFacet] ?: emptyList()

            // handle Size
            if (selectedFacet.code == FilterType.SIZE.code) {
                // breadCrumbs must hold a gender entry and a product-type entry whenever a size
                // facet is selected; gender[0] and productType[0] throw otherwise.
                val gender =
                    filterRef.breadCrumbs.filter { it.facetName == FilterType.GENDER.filterName }
                val value = Value(
                    count = 0,
                    name = gender[0].facetValueName,
                    query = gender[0].removeQuery,
                    selected = true,
                )
                sizeFacet?.let {
                    selections[it] = mutableListOf(value)
                    updateFacetCount(it, 1)
                    updateFacetSelections(it, listOf(value), facetMap)
                }
                val productType =
                    filterRef.breadCrumbs.filter { it.facetName == FilterType.PRODUCT_TYPE.filterName }
                val newValue = Value(
                    count = 0,
                    name = productType[0].facetValueName,
                    query = productType[0].removeQuery,
                    selected = true,
                )
                productTypeFacet?.let {
                    selections[it] = mutableListOf(newValue)
                    updateFacetCount(it, 1)
                    updateFacetSelections(it, listOf(newValue), facetMap)
                }
                totalCount.intValue = filterUseCase.totalCount()
            }

            // Does the same code exist in the new filter list?
            val matchingFacetInBase = facetMap.keys.find { it.code == selectedFacet.code }

            // If it doesn't exist, we add the user's selections directly.
            if (matchingFacetInBase == null) {
                updateFacetSelections(selectedFacet, newFacetSel, facetMap)
            } else {
                val valuesBaseFacet = facetMap[matchingFacetInBase]

                // Merge only when a breadcrumb refers to this facet
                val breadcrumbMatch = filterRef.breadCrumbs
                    .any { it.facetName == matchingFacetInBase.name }

                // Merge any user-selected values that aren't already in the base facet
                if (breadcrumbMatch && valuesBaseFacet != null) {
                    // Values already present in the base facet by equality are not added again.
                    val valuesToAdd = newFacetSel.filterNot { newVal ->
                        valuesBaseFacet.values.contains(newVal)
                    }

                    if (valuesToAdd.isNotEmpty()) {
                        // Add the new values to the base facet
                        val updatedFacet = valuesBaseFacet.copy(
                            values = valuesBaseFacet.values.plus(valuesToAdd)
                        )
                        facetMap[matchingFacetInBase] = updatedFacet
                    }
                }
            }
        }

        // Return the merged result, converting the map back to a sorted list
        return facetMap.values.sortedBy { it.multiSelect }
    }

    private fun deselectAndUpdateValue(
        facetsView: MutableList<Facet>,
        newFacetSel: List<Value>,
    ) {
        // Values that appear in newFacetSel are marked selected, and every other value is marked
        // unselected.
        facetsView.replaceAll { filter ->
            filter.copy(values = filter.values.map { value ->
                value.copy(selected = newFacetSel.contains(value.copy(selected = true)))
            })
        }
    }

    private fun updateFacetSelections(
        selectedFacet: Facet,
        newSelection: List<Value>,
        facetMap: MutableMap<Facet, Facet>,
    ) {
        val allFacets = facetMap.values
        var targetFacet = selectedFacet
        // A duplicate is a facet with the same name but a different code.
        val duplicates = allFacets.any {
            it.name == selectedFacet.name && it.code != selectedFacet.code
        }
        if (duplicates) {
            // Another facet has the same name, so this one gets a "General:" prefix
            val nameChange = "General:${selectedFacet.name}"
            val selectedValues = selections[selectedFacet]
            if (selectedValues != null) {
                var renamedFacet = selectedFacet
                if (selectedFacet.name != nameChange) {
                    renamedFacet = selectedFacet.copy(name = nameChange)
                }
                selections.apply {
                    remove(selectedFacet)
                    this[renamedFacet] = selectedValues
                }
                updateFacetCount(renamedFacet, selectedValues.size)
            }
            targetFacet = selectedFacet.copy(name = nameChange)
        }
        // Continue as normal
        if (selections.isNotEmpty()) {
            // Single-select values have their counts reset to 0; multi-select values keep theirs.
            if (!targetFacet.multiSelect) {
                facetMap[targetFacet] = targetFacet.copy(
                    values = newSelection.map { it.copy(count = 0) }
                )
            } else {
                facetMap[targetFacet] = targetFacet.copy(
                    values = newSelection.toMutableList()
                )
            }
        }
    }

    companion object
}
