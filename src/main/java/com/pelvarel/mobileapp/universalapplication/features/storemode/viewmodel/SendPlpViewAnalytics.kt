package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpViewAnalyticsEvents
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.Lists

import java.util.ArrayList

/**
 * Reports one PLP view tagged as a Store Mode search. Only the list name, products and facets come
 * from the arguments; everything else is read from currentState when called.
 */
suspend fun StoreModePlpViewModel.sendPlpViewAnalytics(
    moduleList: String,
    products: ArrayList<Product>,
    facets: ArrayList<FacetsResultsModel>,
) {
    with(userEventParams) {
        analyticsManager.trackEvent(
            PlpViewAnalyticsEvents.PlpView(
                Lists(
                    listName = moduleList,
                    searchTerm = currentState.freeTextSearch,
                    productList = products,
                    genericType = "Search",
                    metaData = currentState.metaData,
                    filterCollection = facets,
                    category = currentState.currentQuery?.query?.value.orEmpty(),
                    queryId = currentState.queryID,
                    pagination = currentState.pagination,
                    sorts = currentState.sorts,
                    searchPageType = "Store Mode",
                ),
                commonAnalytics.getMapCommon(analyticsDataMapper.createAnalyticsDataModel("Store Mode: PLP", "store mode")),
            ),
        )
    }
}
