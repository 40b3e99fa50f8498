package com.pelvarel.mobileapp.universalapplication.features.search

import com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class PopularSearchTest {
    @Test
    fun popularSearchesComeFromTheShop() {
        val viewModel = ViewModels.get<PopularSearchViewModel>()
        viewModel.popularSearch()
        Screens.waitFor(20) { viewModel.currentState.popularItem.isNotEmpty() || viewModel.currentState.isError }
        assertTrue(viewModel.currentState.toString(), "air max" in viewModel.currentState.popularItem)
    }
}
