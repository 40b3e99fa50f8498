/*
 * Runs a product search, and when it finds no products but carries a keyword redirect URL,
 * resolves that URL into a category query and searches once more with it. Each use case flow is
 * read with first(), so the returned flow emits at most one SearchResponse and then completes. The
 * response pairs the products with the term that produced them, which is the redirected term
 * whenever the second search ran.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.api

import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductQueryUseCase
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SearchApiImpl @Inject constructor(
    val productSearchCoreUseCase: ProductSearchCoreUseCase,
    val productQueryUseCase: ProductQueryUseCase
) : SearchApi {

    override fun search(
        searchQuery: String,
        page: Int,
        sortOrder: String,
        appliedFilters: String?
    ): Flow<SearchResponse> = flow {
        // Holds the term behind productList and changes only when the redirected search replaces
        // the results.
        var currentQuery = searchQuery
        // Page size is fixed at 24 and appliedFilters is passed as storeId; the redirected search
        // reuses these values with only the term changed.
        var productList = productSearchCoreUseCase.buildFlow(
            ProductSearchCoreUseCase.SearchQuery(
                currentPage = page,
                searchTerm = searchQuery,
                sortValue = sortOrder,
                pageSize = 24,
                storeId = appliedFilters
            )
        ).first()

        // No results but a keyword redirect: resolve the redirect's category query and search again with it.
        if (productList.productSearch.isEmpty() && productList.keywordRedirectUrl != null) {
            // Every ".html" is removed and ".page.json" appended, so "/c/shoes.html" becomes
            // "/c/shoes.page.json"; a URL without ".html" just gains the suffix.
            val jsonUrl =
                productList.keywordRedirectUrl?.replace(oldValue = ".html", newValue = "")?.plus(".page.json") ?: ""
            val categoryQueryResponse =
                productQueryUseCase(ProductQueryUseCase.SearchQuery(jsonUrl)).first()

            // Prefers non-empty searchParams, then a non-empty query, and otherwise keeps
            // currentQuery, so a null response or blank fields leave the term unchanged.
            val redirectedQuery = categoryQueryResponse?.page?.categoryQuery?.searchParams
                .takeIf { it?.isNotEmpty() == true }
                ?: categoryQueryResponse?.page?.categoryQuery?.query
                    .takeIf { it?.isNotEmpty() == true }
                ?: currentQuery

            // Searches again only for a different, non-empty term; otherwise the original empty
            // result is emitted with the original query.
            if (redirectedQuery != currentQuery && redirectedQuery.isNotEmpty()) {
                currentQuery = redirectedQuery
                productList = productSearchCoreUseCase.buildFlow(
                    ProductSearchCoreUseCase.SearchQuery(
                        currentPage = page,
                        searchTerm = redirectedQuery,
                        sortValue = sortOrder,
                        pageSize = 24,
                        storeId = appliedFilters
                    )
                ).first()
            }
        }

        // Emitted once, after any redirect handling, pairing the final product list with the term
        // that produced it.
        emit(SearchResponse(productListUi = productList, query = currentQuery))
    }
}
