/*
 * Builds the two view-side analytics events for a product list: a normal list view and a search
 * that returned nothing. Each copies fields from an analytics model object into a flat map under
 * fixed keys and passes commonAnalytics through as context, so callers must have a populated Lists
 * or SearchNullData first.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.Lists
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.SearchNullData

object  PlpViewAnalyticsEvents {
    /**
     * Keys are mostly camelCase, but list_id is snake case and queryID is sent as queryId. Null
     * fields are kept, not filtered out.
     */
    class PlpView(
        list: Lists,
        commonAnalytics: Map<String, Map<String, Any?>>,
    ) :
        AnalyticsEvent(
            eventName = "Product List Viewed",
            params = mapOf(
                "autoCorrectedTerm" to list.autoCorrectedTerm,
                "currency" to list.currency,
                "enteredTerm" to list.enteredTerm,
                "eventAction" to list.eventAction,
                "facets" to list.facets,
                "list_id" to list.listId,
                "metaData" to list.metaData,
                "products" to list.products,
                "query" to list.query,
                "queryId" to list.queryID,
                "results" to list.results,
                "sorts" to list.sorts,
                "collectionId" to list.collectionId,
                "groupId" to list.groupId,
            ),
            contextParams = commonAnalytics
        )

    /**
     * Shares most keys with PlpView but omits list_id, products, collectionId and groupId, and
     * adds typeAheadTerm and storeSearch.
     */
    class SearchNullAnalytic(
        searchNullData: SearchNullData,
        commonAnalytics: Map<String, Map<String, Any?>>,
    ) :
        AnalyticsEvent(
            eventName = "Search Null",
            params = mapOf(
                "autoCorrectedTerm" to searchNullData.autoCorrectedTerm,
                "currency" to searchNullData.currency,
                "enteredTerm" to searchNullData.enteredTerm,
                "eventAction" to searchNullData.eventAction,
                "facets" to searchNullData.facets,
                "metaData" to searchNullData.metaData,
                "query" to searchNullData.query,
                "queryId" to searchNullData.queryID,
                "results" to searchNullData.results,
                "sorts" to searchNullData.sorts,
                "typeAheadTerm" to searchNullData.typeAheadTerm,
                "storeSearch" to searchNullData.storeSearch,
            ),
            contextParams = commonAnalytics
        )
}
