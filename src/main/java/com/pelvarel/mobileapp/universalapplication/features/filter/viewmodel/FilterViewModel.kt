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
    val countsFlow: StateFlow<Map<Facet, Int>> = filterUseCase.countsFlow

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

    // Convenience flags
    val loadingFlag = mutableStateOf(false)
    val errorFlag = mutableStateOf(false)
    val clearAllFlag = mutableStateOf(false)
    val hasSelections = mutableStateOf(false)
    val emptyFlag = mutableStateOf(false)
    val query = mutableStateOf("")

    // Build final queryString + set loading
    fun buildQueryAndMakeRequest(searchQuery: String, sort: String?) {
        viewModelScope.launch {
            setState { withLoading() }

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
            setState {
                withQuery(
                    qry = builtQuery,
                    sort = sort
                )
            }
        }
    }

    fun clearAllFilters() {
        viewModelScope.launch {
            setState { withLoading() }
            clearAllFlag.value = true
            hasSelections.value = false
            analyticsManager.log(filterAnalytics.getClearAllFiltersEvent())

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

            facets.forEach { filter ->
                // Clear and persist
                filter.values = filter.values.map { val0 ->
                    val0.copy(selected = false)
                }
                updateFacetCount(filter, 0)
            }
            clearSizeFilter("::collection")

            filterUseCase.requestFilter()
            filterUseCase.clear()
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

                facets.forEach { filter ->
                    // Clear and persist
                    filter.values = filter.values.map { it.copy(selected = false) }
                    updateFacetCount(filter, 0)
                }
                filterUseCase.clear()
                canReset.value = true
            }
        }
    }

    fun clearFilterItemSelections(filter: Facet, sort: String?, resetSizePIDP: Boolean) {
        viewModelScope.launch {
            // The stored facet is looked up by code because the one passed in may be a different
            // copy.
            val existingFilter = filterUseCase.filters.find { it.filter.code == filter.code }?.filter
            existingFilter?.let {
                selections.remove(it)
                filter.values = it.values.map { val0 ->
                    val0.copy(selected = false)
                }
            }
            updateFacetCount(filter, 0)
            // Computed after this facet was removed; facets whose lists are empty do not count as
            // leftovers.
            val hasLeftovers = selections.toList().any { pair -> pair.second.isNotEmpty() }
            val query = filterUseCase.queryString(searchQuery.value, sort)
            // Without a size reset, canReset takes the result of the request; with one, no request
            // is made here.
            canReset.value = if (!resetSizePIDP) {
                filterUseCase.requestFilter()
            } else {
                query.contains("::collection_id") || !hasLeftovers
            }
            hasSelections.value = hasLeftovers
        }
    }

    fun initFilters(data: FilterData) {
        viewModelScope.launch {
            initState()
            val merged = mergeFiltersWithSelected(data)
            // An empty merge result raises emptyFlag.
            emptyFlag.value = merged.isEmpty()
            // Facets are ranked by descending position, then by name, and renumbered from 0.
            // Positions 5, 2 ("A"), 2 ("B") become 0, 1, 2.
            merged
                .sortedWith(
                    compareByDescending<Facet> { it.position }
                        .thenBy { it.name ?: "" }
                )
                .forEachIndexed { index: Int, facet: Facet ->
                    facet.position = index
                    filterUseCase.initFacet(facet)
                }
            facets.clear() // remove existing
            // The ranking only changes each facet's position field; facets receives merged in
            // merged's own order.
            facets.addAll(merged.toMutableStateList())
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
        val current = filterUseCase.counts
        val currentCount = current[facet]
        // Returns early when the stored count already equals the new one, so no identical map is
        // published.
        if (currentCount != null) {
            if (currentCount == count) {
                return
            }
        }

        current[facet] = count
        // The map is changed in place and then published as a copy made by toMap.
        filterUseCase.updateCount(current.toMap())
    }

    fun updateSelection(filterItem: Facet, filterValue: Value, sort: String?) {
        viewModelScope.launch {
            // Map the selected values
            val values = filterItem.values.map {
                if (it.code == filterValue.code) {
                    it.copy(selected = !it.selected)
                } else {
                    it
                }
            }
            // The toggled copy, not filterItem, is the key used in selections and in the counts.
            val facet = filterItem.copy(values = values)
            selections[facet] = values.filter { it.selected }
            val facetCount = selections[facet]?.count() ?: 0
            updateFacetCount(facet, facetCount)
            // This is true once any facet has an entry in selections, even if its list of selected
            // values is empty.
            hasSelections.value = selections.isNotEmpty()
            val query = filterUseCase.queryString(searchQuery.value, sort)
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
                filterUseCase.requestFilter()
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
            val query = filterUseCase.queryString(searchQuery.value, sort)
            // Because of short-circuiting, requestFilter runs only when there are selections and
            // the query has no collection id.
            canReset.value =
                !hasSelections.value || query.contains("::collection_id") || filterUseCase.requestFilter()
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
                    code = gender[0].facetValueCode,
                    multiSelect = true,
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
                    code = productType[0].facetValueCode,
                    multiSelect = true,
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
        // Values that appear in newFacetSel are dropped from each facet, and every remaining value
        // is marked unselected.
        facetsView.forEach { filter ->
            val filterSelected = filter.values.filter { !newFacetSel.contains(it) }
            filter.values = filterSelected.map { val0 ->
                val0.copy(selected = false)
            }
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
            // The facet is removed from the use case under its old name before the renamed copy is
            // stored.
            filterUseCase.remove(selectedFacet)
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
