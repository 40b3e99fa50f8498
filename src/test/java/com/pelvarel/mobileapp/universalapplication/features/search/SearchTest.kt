package com.pelvarel.mobileapp.universalapplication.features.search

import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class SearchTest {
    private fun search(query: String): SearchViewModel {
        val viewModel = ViewModels.get<SearchViewModel>()
        viewModel.onSearchQueryChanged(query)
        Screens.waitFor(20) { viewModel.currentState.let { it.searchTerm.isNotEmpty() && !it.isLoading || it.isEmptySearch } }
        return viewModel
    }

    @Test
    fun queryFindsTheShopsProducts() {
        val state = search("air max").currentState
        assertTrue(state.toString(), state.isProductAvailable)
        assertEquals("air max", state.searchTerm)
        assertFalse(state.isError)
    }

    @Test
    fun termWithoutProductsShowsNoProducts() {
        val state = search("qqxxzz").currentState
        assertEquals(state.toString(), "qqxxzz", state.searchTerm)
        assertFalse(state.isProductAvailable)
        assertFalse(state.isError)
    }

    @Test
    fun keywordWithoutProductsFollowsItsRedirectToTheCategory() {
        // the shop answers "kicks" with no products and the men's shoes page, whose category query is searched instead
        val state = search("kicks").currentState
        assertTrue(state.toString(), state.isProductAvailable)
        assertTrue(state.searchTerm, state.searchTerm.contains("Shoes"))
    }

    @Test
    fun queryUnderThreeCharactersIsNotSearched() {
        val state = search("ai").currentState
        assertTrue(state.isEmptySearch)
        assertEquals("", state.searchTerm)
        assertFalse(state.isLoading)
    }
}
