/*
 * Handles a failed product list fetch: the view model is told of the failure, its state is
 * switched through ErrorStateUpdate, and an analytics error event records the failed search.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for fetch operation.
 */
internal class FetchErrorHandler(
    private val viewModel: ProductListViewModel,
    private val page: Int,
    private val query: String,
    private val category: String,
    private val sortOption: String,
) {
    suspend operator fun invoke(collector: FlowCollector<SearchResponse>, error: Throwable) {
        val errorCode = error.toFailure()
        viewModel.handleError(errorCode)
        
        // ErrorStateUpdate converts the error to a Failure itself, so it is given the raw
        // Throwable rather than the converted value.
        viewModel.setState(ErrorStateUpdate(error))
        
        val failure = error.toFailure()
        // The event is tagged with source "plp", the category is passed as the storeId of the
        // search query, and the user event parameters come from the view model's dependencies.
        ErrorTrackingUtils.trackErrorEvent(
            AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                source = "plp",
                failure = failure,
                params = ProductSearchCoreUseCase.SearchQuery(
                    page,
                    query,
                    sortValue = sortOption,
                    storeId = category
                )
            ),
            viewModel.dependencies.userEventParams
        )
    }
}
