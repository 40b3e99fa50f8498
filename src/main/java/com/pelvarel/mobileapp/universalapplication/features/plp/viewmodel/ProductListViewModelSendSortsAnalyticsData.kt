package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.Sorts
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.universalapplication.features.filter.events.SortAnalyticsEvents

internal suspend fun ProductListViewModel.sendSortsAnalyticsData(sorts: List<Sort>, sortCode: String) {
    val model = dependencies.userEventParams.analyticsDataMapper.createAnalyticsDataModel(
        "Search",
        "search"
    )

    // Falls back to the first sort when the code is missing or already first
    var selectedSortCode = sorts.indexOfFirst { it.code == sortCode }
    if (selectedSortCode <= 0) selectedSortCode = 0
    // Both sort lookups expect a non-empty list. The indexing below needs that, and falls back
    // to the first sort when no entry is flagged selected.
    val initialSelectedSortCode = sorts.indexOfFirst { it.selected }.coerceAtLeast(0)

    // The new sort comes first, marked selected, and the previously selected one second. For
    // example, with [A, B(selected)] and code "A", this gives [A selected, B not].
    val sortList = mutableListOf<Sorts>()
    sortList.add(
        0,
        Sorts(
            selected = true,
            type = sorts[selectedSortCode].code.toString(),
            value = sorts[selectedSortCode].name.toString()
        )
    )
    sortList.add(
        1,
        Sorts(
            selected = false,
            type = sorts[initialSelectedSortCode].code.toString(),
            value = sorts[initialSelectedSortCode].name.toString()
        )
    )

    val map = dependencies.userEventParams.commonAnalytics.getMapCommon(model)

    dependencies.userEventParams.analyticsManager.trackEvent(
        SortAnalyticsEvents.SortClicked(
            eventAction = "sort change",
            sorts = sortList,
            commonAnalytics = map
        )
    )
}
