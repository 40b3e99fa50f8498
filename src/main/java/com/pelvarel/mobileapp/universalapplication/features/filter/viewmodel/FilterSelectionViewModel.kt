package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.FilterDataModel
import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel for managing the state Selected filter.
 *
 * This ViewModel handles the business logic for managing filter selection.
 *
 * @property initialState The initial state of filter.
 */
@HiltViewModel
class FilterSelectionViewModel @Inject constructor(
    initialState: FilterState,
    private val userEventParams: UserEventParams
) : StateManager<FilterState>(initialState) {

    private val mutableSelectedFilters = mutableStateOf<Map<String, MutableSet<String>>>(emptyMap())
    val selectedFilters: State<Map<String, MutableSet<String>>> = mutableSelectedFilters

    val mutableRemovedFilters = mutableStateOf<Map<Pair<String, String>, Set<String>>>(emptyMap())
    val removedFilters: State<Map<Pair<String, String>, Set<String>>> = mutableRemovedFilters

    val currentQuery = mutableStateOf("")

    /**
     * Toggles the selection state of a filter value and updates its selected state accordingly.
     *
     * This function accepts the filter item name, the filter value to be toggled,
     * and a boolean indicating whether it should be selected.
     * When the value is selected, the filter value is added to the map.
     * When it is deselected, the filter value is removed from the map and reported as removed for analytics.
     */
    fun toggleFilterValue(filterItemName: String, filterValueName: String, isSelected: Boolean) {
        // The facet's value set is copied before editing so the current state is left untouched.
        // Assigning a new map at the end is what notifies observers.
        val updatedFilters = mutableSelectedFilters.value.toMutableMap()
        val filterValues = updatedFilters[filterItemName]?.toMutableSet() ?: mutableSetOf()
        updatedFilters[filterItemName] = filterValues

        if (isSelected) {
            filterValues.add(filterValueName)
        } else {
            filterValues.remove(filterValueName)
            // Builds a one-entry map {filterItemName: {filterValueName}} holding just the value
            // deselected here.
            val removedEvent = mutableStateOf<Map<String, MutableSet<String>>>(emptyMap())
            removedEvent.value = removedEvent.value.toMutableMap().apply {
                getOrPut(filterItemName) { mutableSetOf() }.add(filterValueName)
            }
            // An empty facet name makes updateRemovedItems use the facet code as the facet name.
            updateRemovedItems(filterItemName, "", removedEvent.value)
            // Keeps keys only for facets that still have at least one selected value.
            if (filterValues.isEmpty()) {
                updatedFilters.remove(filterItemName)
            }
        }
        mutableSelectedFilters.value = updatedFilters
        // The count is the total number of values across all facets, e.g. {"size": {"9", "10"},
        // "color": {"red"}} gives 3.
        mutableSelectedCount.value = mutableSelectedFilters.value.values.sumOf { it.size }
    }

    /**
     * this method loads the selected facet values to selectedFilters
     * it will load the values which are preselected so that it is applied on filters
     */
    fun loadFacetSelections(facet: Facet) {
        val selectedValues = mutableMapOf<String, MutableSet<String>>()
        var selectedCount = 0
        facet.values.forEach { facetValue ->
            if (facetValue.selected) {
                // A null code or name is stored under "". The counter rises for every selected
                // value, so two values with the same name add 2 while the set keeps one.
                selectedValues.getOrPut(facet.code ?: "") { mutableSetOf() }
                    .add(facetValue.name ?: "")
                selectedCount++
            }
        }
        // Replaces the whole map, so only this facet's selections remain afterwards.
        mutableSelectedFilters.value = selectedValues
        mutableSelectedCount.value = selectedCount
    }

    /**
     * Tracks the removal of filter items from the user's selection.
     *
     * This function is triggered when a filter item is deselected and ensures that the analytics
     * tracking system reflects the removal of the filter item. The removed items are passed to
     * the `FilterAnalyticsEvents.FilterClicked` event for analytics tracking.
     */
    private fun updateRemovedItems(
        facetCode: String,
        facetName: String,
        removedItem: Map<String, Set<String>>
    ) {
        // Runs after the toggle returns and stops when the ViewModel is cleared. currentQuery is
        // read when the coroutine runs.
        viewModelScope.launch {
            val analyticsList = mutableListOf<FilterDataModel>()
            val event = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                "Search",
                "search"
            )
            analyticsList.add(
                FilterDataModel(
                    category = facetCode.toTitleCase(),
                    location = currentQuery.value,
                    selected = false,
                    type = facetName.ifEmpty {
                        facetCode
                    },
                    value = removedItem.values.flatten().toString().trim('[', ']')
                )
            )
            userEventParams.analyticsManager.trackEvent(
                FilterAnalyticsEvents.FilterClicked(
                    "facet removed",
                    analyticsList,
                    userEventParams.commonAnalytics.getMapCommon(event)
                )
            )
        }
    }

    /**
     * Tracks the currently selected and removed filter values in the analytics system.
     *
     * It combines the removed items (stored in `mutableRemovedFilters`) and the selected items
     * (stored in `mutableSelectedFilters`), generates analytics data for them, and
     * fires a `FilterAnalyticsEvents.FilterClicked` event.
     */
    fun updateRemovedItemsList() {
        viewModelScope.launch {
            val analyticsList = mutableListOf<FilterDataModel>()
            val event = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                "Search",
                "search"
            )

            // Adds one entry per value, selected values first and then removed ones, all sent in a
            // single "facet removed" event.
            mutableSelectedFilters.value.forEach { entry ->
                entry.value.forEach {
                    analyticsList.add(
                        FilterDataModel(
                            category = entry.key,
                            location = currentQuery.value,
                            selected = false,
                            type = entry.key.toTitleCase(),
                            value = it
                        )
                    )
                }
            }
            // The key pair holds the facet code first and the facet name second.
            mutableRemovedFilters.value.forEach { entry ->
                entry.value.forEach {
                    analyticsList.add(
                        FilterDataModel(
                            category = entry.key.first,
                            location = currentQuery.value,
                            selected = false,
                            type = entry.key.second,
                            value = it
                        )
                    )
                }
            }

            userEventParams.analyticsManager.trackEvent(
                FilterAnalyticsEvents.FilterClicked(
                    "facet removed",
                    analyticsList,
                    userEventParams.commonAnalytics.getMapCommon(event)
                )
            )
        }
    }

    /**
     * No initializer above reads this property, so declaring it after them is safe.
     */
    val mutableSelectedCount = MutableStateFlow(0)
    val selectedCount: StateFlow<Int> = mutableSelectedCount
}
