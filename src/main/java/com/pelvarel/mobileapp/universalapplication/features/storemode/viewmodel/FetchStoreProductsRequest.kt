/*
 * Builds a store-mode product search from the current filters, the selected shopping-preference
 * category and the store configuration, then runs it and hands each result to
 * FetchStoreProductsCollector. The search term starts with "shoes:<query>:productType:Shoes",
 * followed by the selected facet values and, when a pre-filter is active, gender clauses. Loading
 * is set when the flow starts and cleared when it completes, and errors go to setError. Each page
 * passes through fetchStorePricesFlow one at a time, in order, before the collector sees it.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShopProductCategory
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.getPreFilterExpression
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun StoreModePlpViewModel.fetchStoreProductsRequest(
  filter: Facet?,
  searchQuery: String,
  pageIndex: Int,
  refresh: Boolean,
) {
  val loggedIn = userEventParams.sessionDataManager.isLoggedIn()
  val category = selectedCategoryFlow.value
  // Only the first pre-filter expression emitted is used. A null result means no pre-filter, and
  // preFilterActiveFlow is set to match.
  val preFilterExpression =
    shoppingPrefsDetails.getPreFilterExpression(dataStoreUtility, loggedIn, null).firstOrNull()
  preFilterActiveFlow.value = preFilterExpression != null
  val storeModeFilters = storeModeFilterState.filters.value
  // The stored facet with the same name as filter is replaced by filter, and then all facets are
  // flattened to their values. With stored facets color and width and filter width, the values of
  // color and of the new width remain. A null filter adds no values.
  val updatedFilters = storeModeFilters.filter { it.name != filter?.name }.plus(filter).flatMap { it?.values ?: listOf() }
  val baseQuery = updatedFilters.filter { it.selected }.joinToString(separator = "", transform = ::formatSelectedValue)
  val prefilterOn = preFilterActiveFlow.value

  val searchQueryBuilder = buildString {
    append("shoes")
    append(":")
    append(searchQuery)
    append(":")
    append("productType:Shoes")
    append(baseQuery)

    // Gender clauses are added only when a pre-filter exists and a category is selected.
    if (prefilterOn && category != null) {
      when (category) {
        ShopProductCategory.MENS_SHOES ->
          append(":gender:Men's")

        ShopProductCategory.WOMENS_SHOES ->
          append(":gender:Women's")

        // Every kids' category adds both the boys' and the girls' gender clauses.
        ShopProductCategory.GIRLS_SHOES, ShopProductCategory.BOYS_SHOES, ShopProductCategory.KIDS_SHOES ->
          append(":gender:Boys':gender:Girls'")

        ShopProductCategory.APPAREL -> {}
        else -> {}
      }
    }
  }

  val siteId = storeModeInfo.storeConfig?.storeId.orEmpty()
  // Without a store config, each page asks for 20 products.
  val pageSize = storeModeInfo.storeConfig?.maxSkusPerStoreModePdpRequest ?: 20
  val searchQueryFull = ProductSearchCoreUseCase.SearchQuery(
    currentPage = pageIndex,
    searchTerm = searchQueryBuilder,
    sortValue = searchQuery,
    pageSize = pageSize,
    storeId = siteId,
    preFilterExpression = preFilterExpression,
  )
  val productFlow = productSearchCoreUseCase.buildFlow(searchQueryFull)

  // catch comes after onStart and onCompletion, so an upstream error still clears loading and then
  // reaches setError instead of the collector.
  productFlow
    .onStart { setLoading(this@fetchStoreProductsRequest, refresh) }
    .onCompletion { clearLoading(this@fetchStoreProductsRequest) }
    .catch { e -> setError(this@fetchStoreProductsRequest, e) }
    .flatMapConcat { productListUi -> fetchStorePricesFlow(productListUi) }
    .collect(FetchStoreProductsCollector(this, pageIndex, refresh, loggedIn))
}

/**
 * A selected facet value as the search query writes it, ":<facet>:<value>" (the value's
 * facetKeyValue); a value without one adds nothing.
 */
private fun formatSelectedValue(value: Value): String = value.query.query.facetKeyValue.orEmpty()
