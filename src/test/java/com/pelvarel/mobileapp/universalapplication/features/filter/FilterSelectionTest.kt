package com.pelvarel.mobileapp.universalapplication.features.filter

import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class FilterSelectionTest {
    @Test
    fun selectedValuesAreCountedAndADeselectedFacetDisappears() {
        val viewModel = ViewModels.get<FilterSelectionViewModel>()
        viewModel.toggleFilterValue("size", "9.0", true)
        viewModel.toggleFilterValue("size", "10.0", true)
        viewModel.toggleFilterValue("brand", "Nike", true)
        assertEquals(3, viewModel.selectedCount.value)

        viewModel.toggleFilterValue("brand", "Nike", false)
        assertEquals(mapOf("size" to setOf("9.0", "10.0")), viewModel.selectedFilters.value)
        assertEquals(2, viewModel.selectedCount.value)
    }
}
