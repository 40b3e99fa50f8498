package com.pelvarel.mobileapp.core.domain.plp

import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase.PreFilterExpression
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase.PreFilterValue
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase.SearchQuery
import com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase
import com.pelvarel.mobileapp.core.testing.UseCases
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Product search and typeahead use cases against the shop server: a search's products come with their colourways
 * behind the product itself (the only one marked), a shopping-preference pre-filter reaches the server and narrows
 * the products, and a typeahead answer keeps the term with its suggestions.
 */
@RunWith(ShopAppRunner::class)
class ProductSearchUseCasesTest {
    @Test
    fun aSearchListsColourwaysBehindTheProductAndAPreFilterNarrowsIt() {
        val search = UseCases.of<ProductSearchCoreUseCase, StoreModePlpViewModel>()
        val found = UseCases.first(search(SearchQuery(currentPage = 0, searchTerm = "Air Max", sortValue = null, storeId = null)))
        val airMax = found.productSearch.first { it.sku == "55088007" }
        val variants = airMax.variantOptionsUi
        assertTrue(variants.toString(), variants.size > 1)
        assertEquals("55088007", variants.first().sku)
        assertEquals(listOf(true) + List(variants.size - 1) { false }, variants.map { it.isSelected })

        val puma = PreFilterExpression(listOf(PreFilterValue("brand", "Puma")))
        val filtered = UseCases.first(search(SearchQuery(currentPage = 0, searchTerm = "", sortValue = null, storeId = null, preFilterExpression = puma)))
        assertTrue(filtered.productSearch.isNotEmpty())
        assertTrue(filtered.productSearch.map { it.name }.toString(), filtered.productSearch.all { it.name.orEmpty().startsWith("Puma") })
    }

    @Test
    fun aTypeaheadAnswerKeepsItsTermAndSuggestions() {
        val typeahead = UseCases.first(UseCases.of<SearchUseCase, SearchViewModel>()(SearchUseCase.SearchQuery("nik")))
        assertEquals("nik", typeahead.term)
        assertTrue(typeahead.suggestions.orEmpty().isNotEmpty())
    }
}
