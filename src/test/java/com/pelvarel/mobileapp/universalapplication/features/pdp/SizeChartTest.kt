package com.pelvarel.mobileapp.universalapplication.features.pdp

import com.pelvarel.mobileapp.core.data.pdp.model.SizeChart
import com.pelvarel.mobileapp.core.data.pdp.model.SizeChartGridMap
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class SizeChartTest {
    @Test
    fun sizeChartScreenShowsTheChartThePdpHandedOver() {
        val chart = SizeChart(
            id = "Shoes",
            sizeChartGridMap = listOf(SizeChartGridMap("US", listOf("8.0", "9.0")), SizeChartGridMap("EU", listOf("41", "42"))),
        )
        // the PDP's "size chart" link stores the product's chart, then opens the size chart screen with its own view model
        ViewModels.get<SizeChartViewModel>().sizeChartInfo.setSizeChart(chart)
        val viewModel = ViewModels.get<SizeChartViewModel>()
        viewModel.getSizeChartInfo()
        Screens.waitFor { viewModel.currentState.sizeChart != null }
        val state = viewModel.currentState
        assertEquals(chart, state.sizeChart)
        assertEquals(listOf("US", "EU"), state.headings)
        assertEquals(listOf(listOf("8.0", "9.0"), listOf("41", "42")), state.sizes)
    }
}
