/*
 * Builds and sends product-list analytics and personalization events on behalf of a
 * ProductListViewModel. Two functions build analytics payloads: one for a list view, which picks
 * Category or Search page naming from the current query, and one for an empty search result. Both
 * take analyticsManager, commonAnalytics and analyticsDataMapper from the view model's
 * dependencies.userEventParams, wrap a data model in a PlpViewAnalyticsEvents case, and track it.
 * A third function launches a batch of Monetate context events and collects the repository's
 * resulting flow.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.domain.plp.model.FacetList
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.Lists
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.PlpAnalyticParams
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.PlpViewAnalyticsEventsParams
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.SearchNullData
import com.pelvarel.mobileapp.core.data.monetate.model.ContextEvents
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateEvent
import com.pelvarel.mobileapp.core.data.monetate.utils.MonetateEventFactory
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductSearchImage
import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpViewAnalyticsEvents
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// Returns the part after the last ':' when the query contains the given key.
internal fun extractQueryId(extractQueryId: String?, type: String): String? {
    // The key is matched as a substring anywhere in the query, and the result is the text after
    // the last ':'. For example, "collection_id:123" with type "collection_id" gives "123". A
    // query containing the key but no ':' returns the whole query, and a null query gives null.
    return if (extractQueryId?.contains(type) == true) extractQueryId.split(":")
            .lastOrNull() else null
}

/**
 * Must be called from a coroutine and tracks exactly one PlpView event, built from the params'
 * productListUi plus the view model's user event dependencies.
 */
suspend fun plpViewAnalyticsEvents(
        productListViewModel: ProductListViewModel,
        plpViewAnalyticsEventsParams: PlpViewAnalyticsEventsParams,
        searchTerm: String
) {
        with(plpViewAnalyticsEventsParams) {
                with(productListUi) {
                        // collection_id is checked before group_id, but both give the same
                        // Category naming. Any other query, including a null one, is tracked as
                        // Search.
                        val getPlpAnalyticParams = when {
                                currentQuery.query.value?.contains("collection_id") == true -> {
                                        PlpAnalyticParams("Category",
                                            "category")
                                }
                                currentQuery.query.value?.contains("group_id") == true -> {
                                        PlpAnalyticParams("Category",
                                            "category")
                                }
                                else -> {
                                        PlpAnalyticParams("Search",
                                            "search")
                                }
                        }
                        with(productListViewModel.dependencies.userEventParams) {
                                // Only the "typeahead" value is relabelled; every other event
                                // value is passed through unchanged.
                                val eventType =
                                        if (event == "typeahead") "user initiated result" else event
                                // Facets are the params' facetList followed by newItems. The query
                                // sent is the spelling suggestion when it is non-empty, otherwise
                                // freeTextSearch. listId stays "Search" even on Category pages.
                                // collectionId and groupId are both cut from the same query
                                // string, so "group_id:7" gives a null collectionId and a groupId
                                // of "7".
                                val listsDataModel =
                                        Lists(
                                                spellingSuggestion?.suggestion ?: "",
                                                searchTerm,
                                                enteredTerm,
                                                facets = plpViewAnalyticsEventsParams.facetList + newItems,
                                                listId = "Search",
                                                metaData = metaData,
                                                products = productListSearchUi,
                                                query =
                                                        if (spellingSuggestion?.suggestion?.isNotEmpty() == true)
                                                                spellingSuggestion?.suggestion
                                                        else freeTextSearch,
                                                queryID = queryID,
                                                results = pagination,
                                                sorts = sorts,
                                                typeAheadTerm = typeAheadTerm,
                                                eventAction = eventType,
                                                collectionId = extractQueryId(
                                                        productListUi.currentQuery.query.value,
                                                        "collection_id"
                                                ),
                                                groupId = extractQueryId(
                                                        productListUi.currentQuery.query.value,
                                                        "group_id"
                                                )
                                        )
                                // The common map is built from an analytics data model that uses
                                // the page name and type chosen above.
                                analyticsManager.trackEvent(
                                        PlpViewAnalyticsEvents.PlpView(
                                                listsDataModel,
                                                commonAnalytics.getMapCommon(
                                                        analyticsDataMapper.createAnalyticsDataModel(
                                                                getPlpAnalyticParams.pageName,
                                                                getPlpAnalyticParams.pageType
                                                        )
                                                )
                                        )
                                )
                        }
                }
        }
}

/**
 * Returns at once. The tracking runs later in viewModelScope, so it is cancelled if the view model
 * is cleared first.
 */
fun sendSearchNullAnalyticsData(
        productListViewModel: ProductListViewModel,
        productListUi: ProductListUi,
        searchTerm: String,
        newItems: List<FacetList>
) {
        productListViewModel.viewModelScope.launch {
                with(productListViewModel.dependencies.userEventParams) {
                        // Page name and type are both "Search". Inside this block, currency and
                        // the `this` passed to getMapCommon both refer to this data model, not to
                        // userEventParams.
                        with(
                                analyticsDataMapper.createAnalyticsDataModel(
                                        "Search",
                                        "Search"
                                )
                        ) {
                                // enteredTerm and query are both freeTextSearch, and facets holds
                                // only newItems. typeAheadTerm is empty when searchTerm is empty;
                                // otherwise it is freeTextSearch, not searchTerm.
                                val searchNullAnalyticDataModel =
                                        SearchNullData(
                                                currency = currency,
                                                enteredTerm = productListUi.freeTextSearch,
                                                facets = newItems,
                                                metaData = productListUi.metaData,
                                                query = productListUi.freeTextSearch,
                                                queryID = productListUi.queryID,
                                                results = productListUi.pagination,
                                                sorts = productListUi.sorts,
                                                typeAheadTerm = if (searchTerm.isEmpty()) "" else productListUi.freeTextSearch,
                                                eventAction = "null user initiated result"
                                        )
                                analyticsManager.trackEvent(
                                        PlpViewAnalyticsEvents.SearchNullAnalytic(
                                                searchNullAnalyticDataModel,
                                                commonAnalytics.getMapCommon(this)
                                        )
                                )
                        }
                }
        }
}

/**
 * Extension that queues the events in viewModelScope and returns without waiting for them to be
 * sent.
 */
fun ProductListViewModel.trackProductListEvent(
    newImages: List<String>?,
    resourcePath: String?,
    breadCrumb: String,
) {
    viewModelScope.launch {
        // A blank breadcrumb adds no keyword instead of sending an empty one.
        val breadcrumbs = if (breadCrumb.isNotBlank()) listOf(breadCrumb) else emptyList()
        // The events are sent in this order: page view, language context, decision request, then
        // thumbnails. A null resourcePath becomes an empty string, and null images become an empty
        // thumbnail list.
        val events = listOf<MonetateEvent>(
            MonetateEventFactory.createPageView(resourcePath.orEmpty(), keywords = breadcrumbs),
            MonetateEventFactory.createLanguageContext(),
            MonetateEventFactory.createDecisionRequest(3),
            ContextEvents.ProductThumbnailViewPlp(newImages.orEmpty())
        )
        // The emitted values are discarded, and nothing here catches a failure from the flow.
        monetateRepository.sendContextEvents(events).collect()
    }
}
