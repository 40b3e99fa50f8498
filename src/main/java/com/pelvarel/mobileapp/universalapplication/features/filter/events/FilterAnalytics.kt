/*
 * Turns a filter change on the search screen into one "Product List Filtered" analytics event.
 * sendAnalyticsData builds a list of FilterDataModel entries from the selected-filter map and the
 * changed facet or value. When clearing, it first has sendPreselectedList append every currently
 * selected value into that same list. The event goes to the passed AnalyticsManager only if the
 * list ends up non-empty, with context params built from the UserEventParams argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.events

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.FilterDataModel
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import javax.inject.Inject

class FilterAnalytics @Inject constructor(private val userEventParams:UserEventParams) {
    /**
     * Appends one unselected entry for each named value of every facet, skipping null or empty
     * names. For the size facet with an indexDisplay other than -1, the category is read from
     * nodes[indexDisplay], so that index must lie within nodes.
     */
    private fun sendPreselectedList(
        filterList: MutableList<FilterDataModel>,
        indexDisplay: Int,
        title: String,
        filterItems: SnapshotStateMap<Facet, List<Value>>
    ) {
        for (item in filterItems) {
            for (values in item.value) {
                if ((values.name?.length ?: 0) > 0) {
                    filterList.add(
                        FilterDataModel(
                            category = if (item.key.code == FilterType.SIZE.code && indexDisplay != -1) item.key.nodes[indexDisplay].name.toString() else item.key.name.toString(),
                            location = title,
                            selected = false,
                            type = item.key.code.toString(),
                            value = values.name.toString()
                        )
                    )
                }
            }
        }

    }
    suspend fun sendAnalyticsData(
        isSelect: Boolean,
        facet: Facet? = null,
        value: Value? = null,
        title: String,
        indexDisplay: Int = -1,
        isClear: Boolean = false,
        analyticsManager:AnalyticsManager,
        selectedFilters: SnapshotStateMap<Facet, List<Value>>,
        userEventParams: UserEventParams
    ) {

        // The action depends only on isSelect, so a clear call with isSelect false is reported as
        // "facet removed".
        val eventAction = if (isSelect) "facet added" else "facet removed"
        val analyticsDataModel = userEventParams.analyticsDataMapper.createAnalyticsDataModel( "Search","search", )
        val filters = mutableListOf<FilterDataModel>()
        // On clear, all selected values come first, flagged unselected, and the entries from the
        // branches below follow them in the same event.
        if (isClear) {
            sendPreselectedList(filters, indexDisplay, title, selectedFilters)
        }
        if (isSelect) {
            // The select path reports every value stored under the chosen facet, not just the one
            // added. A null or absent facet adds nothing here.
            val filteredList = selectedFilters.entries.filter {
                it.key == facet
            }
            for (item in filteredList) {
                for (values in item.value) {
                    // For the size facet with a display index, type holds the facet name and
                    // category the node name. Otherwise, type holds the facet code.
                    val filterModel = FilterDataModel(
                        category = if (item.key.code == FilterType.SIZE.code && indexDisplay != -1) item.key.nodes[indexDisplay].name.toString() else item.key.name.toString(),
                        location = title,
                        selected = isSelect,
                        type = if (item.key.code == FilterType.SIZE.code && indexDisplay != -1) item.key.name.toString() else item.key.code.toString(),
                        value = values.name.toString()
                    )
                    filters.add(filterModel)
                }
            }
        } else {
            // The remove path reports only the given value, and adds nothing if value or its name
            // is null. A null facet makes category and type the text "null".
            value?.name?.let { name ->
                val filterModel = FilterDataModel(
                    category = "${facet?.name}",
                    location = title,
                    selected = isSelect,
                    type = "${facet?.code}",
                    value = name
                )
                filters.add(filterModel)
            }
        }
        // For example, a removal with a null value name and isClear false leaves filters empty, so
        // no event is tracked.
        if (filters.size > 0) {
            analyticsManager.trackEvent(
                event = FilterAnalyticsEvents.FilterClicked(
                    eventAction = eventAction,
                    filters = filters,
                    userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)
                )
            )
        }

    }
}
