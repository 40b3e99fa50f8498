package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpViewAnalyticsEvents
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.Lists

import com.pelvarel.mobileapp.core.domain.plp.model.FacetList
import com.pelvarel.mobileapp.core.domain.plp.model.ProductSearchImage

/**
 * Reports one PLP view tagged as a Store Mode search. Only the currency, facets and products come
 * from the arguments; everything else is read from currentState when called.
 */
suspend fun StoreModePlpViewModel.sendPlpViewAnalytics(
    currency: String,
    facets: List<FacetList>,
    products: List<ProductSearchImage>,
) {
    with(userEventParams) {
        analyticsManager.trackEvent(
            PlpViewAnalyticsEvents.PlpView(
                Lists(
                    currency = currency,
                    enteredTerm = currentState.freeTextSearch,
                    products = products,
                    metaData = currentState.metaData,
                    facets = facets,
                    query = currentState.currentQuery?.query?.value.orEmpty(),
                    queryID = currentState.queryID,
                    results = currentState.pagination,
                    sorts = currentState.sorts,
                    screenName = "Store Mode",
                ),
                commonAnalytics.getMapCommon(analyticsDataMapper.createAnalyticsDataModel("Store Mode: PLP", "store mode")),
            ),
        )
    }
}
