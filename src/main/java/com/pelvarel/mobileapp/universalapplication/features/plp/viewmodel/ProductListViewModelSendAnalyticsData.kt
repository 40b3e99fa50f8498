/*
 * Sends a click analytics event for a listing item. Collection and group ids are read from the
 * query, one of them or the search term becomes the event identifier, and those ids choose a
 * Category or Search origin that feeds the common analytics map, list name and page type.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi
import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpAnalyticsEvents

internal suspend fun ProductListViewModel.sendAnalyticsData(query: String, searchTerm: String?, index: Int, product: ProductsUi, itemIndex: Int) {
    val collectionId = extractQueryId(query, "collection_id")
    val groupId = extractQueryId(query, "group_id")
    val identifiers = mutableMapOf<String, String?>()
    when {
        // Exactly one key is set: a collection id beats the term, and the group id, possibly null,
        // is used only when both are empty; for term "shoes" with collection_id 12, only
        // collection_id is sent.
        !searchTerm.isNullOrEmpty() && collectionId.isNullOrEmpty() -> identifiers["term"] = searchTerm
        !collectionId.isNullOrEmpty() -> identifiers["collection_id"] = collectionId
        searchTerm.isNullOrEmpty() && collectionId.isNullOrEmpty() -> identifiers["group_id"] = groupId
    }
    // A collection or group id marks a category listing, otherwise it came from a search
    val origin = if (collectionId.isMeaningful() || groupId.isMeaningful()) {
        "Category"
    } else {
        "Search"
    }

    val map = dependencies.userEventParams.commonAnalytics.getMapCommon(
        dependencies.userEventParams.analyticsDataMapper.createAnalyticsDataModel(
            origin,
            origin
        )
    )
    // The reported position is itemIndex.
    dependencies.userEventParams.analyticsManager.trackEvent(
        PlpAnalyticsEvents.PlpClicked(
            eventAction = "select",
            listName = origin,
            pageType = origin,
            position = itemIndex,
            sku = product.sku,
            commonAnalytics = map,
            productName = product.name,
            searchConstructorProperties = identifiers
        )
    )
}
