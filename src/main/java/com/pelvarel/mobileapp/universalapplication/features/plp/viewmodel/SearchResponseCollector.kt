/*
 * Pushes each search response into the view model as a product list, then hands the response's
 * query to the callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.core.data.search.model.SpellingSuggestion
import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchResponse

/**
 * Response collector with state updates.
 */
class SearchResponseCollector(
    private val append: Boolean,
    private val viewModel: ProductListViewModel,
    private val page: Int,
    private val query: String,
    private val suggestion: SpellingSuggestion?,
    private val sortOption: String,
    private val callback: (String) -> Unit,
) : suspend (SearchResponse) -> Unit {
    override suspend operator fun invoke(response: SearchResponse) {
        // Scrolling stays on only for an append whose loaded count differs from the total: on an
        // append, 20 of 45 gives true and 45 of 45 gives false, and a first page is never
        // scrolled.
        val hasMore = append && response.productListUi.productSearch.size != response.productListUi.totalResults
        viewModel.setProductList(
            response.productListUi,
            page = page,
            sort = sortOption,
            searchQuery = response.query,
            isScroll = hasMore,
            enteredTerm = query,
            qrcode = suggestion,
            event = "user initiated result",
        )
        // Runs after setProductList, with the response query rather than the entered term.
        callback(response.query)
    }
}
