/*
 * Reports a selection on a size node to analytics with the facet, query, node index and current
 * selected filters, changing no state itself.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import com.pelvarel.mobileapp.core.data.search.model.Facet

internal suspend fun FilterViewModel.updateSizeItemList(
    facet: Facet,
    query: String,
    index: Int,
) {
    modelProductSearchAnalyticsHelper.sendAnalyticsData(
        shouldSelect = true,
        facet = facet,
        query = query,
        index = index,
        pdpSelectedVariantSize = pdpSelectedVariantSize,
        selectedFilters = selectedFilters,
        parentScreen = currentScreen,
    )
}
