package com.pelvarel.mobileapp.universalapplication.features.search.ui.helper

import com.pelvarel.mobileapp.universalapplication.features.search.ui.ConfirmProductAvailabilityMessage
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.sendAnalyticsData
import kotlinx.coroutines.flow.firstOrNull

/**
 * Runs the search for productId (the chosen term) and reports what it found. productName is the
 * term's source ("typeahead" for a suggestion); query is what the user had typed. With
 * isRecordingEnabled the search is reported to analytics (callers save recent searches
 * themselves). A failed search reports nothing: the view model puts the failure in its state.
 */
suspend fun ConfirmProductAvailabilityAction(
    isRecordingEnabled: Boolean,
    viewModel: SearchViewModel,
    query: String,
    productId: String,
    productName: String,
    onResult: (ConfirmProductAvailabilityMessage) -> Unit,
) {
    val (productListUi, searchTerm) = viewModel.getProductList(productId).firstOrNull() ?: return
    if (isRecordingEnabled) {
        // A typeahead pick reports the suggestion as the typeahead term and the typed text as the
        // user's term; any other source reports the term as user initiated.
        if (productName == "typeahead") {
            viewModel.sendAnalyticsData(productId, searchTerm, query)
        } else {
            viewModel.sendAnalyticsData("", searchTerm, productId)
        }
    }
    val redirectUrl = productListUi.keywordRedirectUrl
    when {
        productListUi.productSearch.isNotEmpty() ->
            onResult(ConfirmProductAvailabilityMessage.Available(searchTerm))
        !redirectUrl.isNullOrEmpty() ->
            onResult(ConfirmProductAvailabilityMessage.KeywordRedirect(redirectUrl))
        else -> {
            viewModel.sendSearchNullAnalyticsData(productListUi, productId)
            onResult(ConfirmProductAvailabilityMessage.Unavailable(searchTerm))
        }
    }
}
