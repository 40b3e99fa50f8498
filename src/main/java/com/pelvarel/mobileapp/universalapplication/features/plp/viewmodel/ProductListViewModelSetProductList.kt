/*
 * Turns one page of product search results into the next ProductSearchState and sends page
 * analytics along the way. applyProductList runs against the view model through with(vm). An empty
 * page launches a null-search event and returns the error state. A non-empty page maps products
 * for analytics, fires product list events, splits facets for the view event, and then merges the
 * products into the state. The incoming state's product list is changed in place.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.PlpViewAnalyticsEventsParams
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.core.data.search.model.SpellingSuggestion
import com.pelvarel.mobileapp.core.domain.plp.model.FacetList
import com.pelvarel.mobileapp.core.domain.plp.model.OriginalPriceAnalytic
import com.pelvarel.mobileapp.core.domain.plp.model.PriceAnalytic
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductSearchImage
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUiAnalytic
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.state.errorState
import kotlinx.coroutines.launch

/**
 * Returns the new state: s.errorState() when the page has no products, otherwise a copy of s filled
 * from model. Analytics for the page are sent before the state is built.
 */
suspend fun applyProductList(
  s: ProductSearchState,
  model: ProductListUi,
  vm: ProductListViewModel,
  searchTerm: String,
  query: String,
  sourcePage: String,
  productsQuery: String,
  isLoadingMore: Boolean,
  page: Int,
  spellingSuggestion: SpellingSuggestion?,
  freeTextSearch: String?,
) = with(vm) {
  // An empty productSearch counts as a no-results error whatever the facets or totals say.
  if (model.productSearch.isEmpty()) {
    // Each facet's code fills both the second and the third FacetList argument. Only top-level
    // facets are kept, not their nodes.
    val facetList = model.facetList.map { facet ->
      FacetList(facet.name, facet.code, facet.code)
    }
    // The send is launched and not awaited, so the error state is returned without waiting for
    // analytics.
    viewModelScope.launch {
      sendSearchNullAnalyticsData(
        vm,
        model,
        query,
        facetList,
      )
    }

    s.errorState()
  } else {
    val productList = model.productSearch.map {
      ProductSearchImage(
        isNewProduct = it.isNewProduct,
        launchProduct = it.launchProduct,
        isSaleProduct = it.isSaleProduct,
        name = it.name,
        sku = it.sku,
        mapEnable = it.mapEnable,
        originalPrice = OriginalPriceAnalytic(
          it.originalPrice.formattedValue,
          it.originalPrice.value,
        ),
        price = PriceAnalytic(it.price.formattedValue, it.price.value),
        reviewRatings = if (it.reviewRatings.reviews == null && it.reviewRatings.rating == null) {
          // The default applies only when reviews and rating are both null. If just one is null,
          // the original object passes through unchanged.
          ReviewRating(0, 0.0)
        } else it.reviewRatings,
        variantOptions = it.variantOptionsUi.map {
          VariantOptionsUiAnalytic(it.sku)
        }.takeUnless {
          // A product with sku "A" and no variants yields [VariantOptionsUiAnalytic("A")], so the
          // list is never empty.
          it.isEmpty()
        } ?: listOf(VariantOptionsUiAnalytic(it.sku)),
        style = it.baseOptions,
        imageSku = it.imageSku,
      )
    }
    if (model.productSearch.isNotEmpty()) {
      // The same sku list is sent twice, once tagged category and once tagged search, on every
      // non-empty page.
      trackProductListEvent(
        model.productSearch.map { it.sku },
        "category",
        "Category",
      )
      trackProductListEvent(
        model.productSearch.map { it.sku },
        "search",
        "Search",
      )
    }

    val sizeFacet = model.facetList
      .filter { it.code == FilterType.SIZE.code }

    // Each node of the size facet becomes its own FacetList with the node's display label and
    // visibility, flattened into one list.
    val selectedSizeFacets = sizeFacet
      .mapNotNull { it.nodes.mapNotNull { node -> FacetList(node.name, node.code, node.displayLabel, node.visible) } }.map {
        it
      }.flatten()

    // Non-size facets carry the selected flag of their first value only. A facet with no values
    // gets null.
    val filterFacet = model.facetList
      .filter { it.code != FilterType.SIZE.code }
      .map { FacetList(it.name, it.code, it.code, it.values.getOrNull(0)?.selected) }

    // The size facet is included here too. A facet is kept when any of its values is selected,
    // e.g. values [false, true] give selected = true.
    val otherFacet = model.facetList.map {
      FacetList(
        it.name,
        it.code,
        it.code,
        it.values.any { value -> value.selected }
      )
    }.filter { it.selected == true }

    plpViewAnalyticsEvents(
      vm,
      PlpViewAnalyticsEventsParams(
        sourcePage,
        model,
        searchTerm,
        otherFacet,
        selectedSizeFacets,
        productList,
        query,
      ),
      dependencies.countryRepository.getCurrency(),
    )

    // The model's suggestion is used only when the freeTextSearch argument passes isMeaningful.
    // Otherwise the spellingSuggestion argument is used in the new state.
    val modelSpellingSuggestion =
      model.spellingSuggestion.takeIf { it != null && freeTextSearch.isMeaningful() }

    // The new searchTerm comes from the model's freeTextSearch, while the state's freeTextSearch
    // field takes productsQuery.
    val freeSearch = model.freeTextSearch
    // s.products is changed in place, and the returned copy holds that same list. A next page is
    // appended; a fresh load replaces the earlier results.
    val products = s.products.apply {
      if (isLoadingMore) {
        addAll(model.productSearch)
      } else {
        clear()
        addAll(model.productSearch)
      }
    }
    // searchQuery falls back to the previous searchTerm when freeTextSearch is null.
    s.copy(
      searchTerm = freeSearch,
      searchQuery = freeTextSearch ?: s.searchTerm,
      freeTextSearch = productsQuery,
      totalPageSize = model.totalPages,
      totalResult = model.totalResults,
      sort = model.sort,
      products = products,
      sorts = model.sorts,
      filters = model.facetList,
      breadcrumb = model.breadcrumb,
      currentQuery = model.currentQuery,
      isLoading = false,
      isPaginating = false,
      isNetworkError = false,
      isError = false,
      isStorePickEnable = s.isStorePickEnable,
      currentPage = page,
      keywordRedirectUrl = model.keywordRedirectUrl,
      spellingSuggestion = if (modelSpellingSuggestion != null) modelSpellingSuggestion else spellingSuggestion,
    )
  }
}
