package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ReleasesTest {
    private fun releases(): ReleasesViewModel {
        val viewModel = ViewModels.get<ReleasesViewModel>()
        viewModel.fetchInit()
        Screens.waitFor(20) { viewModel.currentState.let { it.releasesResponse != null && !it.isLoading || it.isError } }
        return viewModel
    }

    @Test
    fun calendarListsUpcomingAndReleasedProductsWithTheirBrands() {
        val state = releases().currentState
        assertFalse(state.toString(), state.isError)
        assertTrue(state.upcomingProducts.any { it.product == "Air Jordan 4 Retro" })
        assertTrue(state.releasedProducts.isNotEmpty())
        assertEquals(listOf("adidas", "Jordan", "Nike"), state.brandsList.map { it.name })
    }

    @Test
    fun selectingABrandKeepsOnlyItsReleases() {
        val viewModel = releases()
        viewModel.brandSelected(viewModel.currentState.brandsList.first { it.name == "Jordan" })
        Screens.waitFor { viewModel.currentState.filteredList.isNotEmpty() }
        val state = viewModel.currentState
        assertTrue(state.brandsList.first { it.name == "Jordan" }.isSelected)
        assertEquals(setOf("Jordan"), state.filteredList.map { it.brandName }.toSet())
    }

    @Test
    fun releasePageShowsTheReleasesReservation() {
        val viewModel = ViewModels.get<ReleasesPDPViewModel>()
        viewModel.fetchReleaseReservation("REL1001")
        Screens.waitFor(20) { viewModel.currentState.let { it.releaseReservationResponse != null || it.isError } }
        val state = viewModel.currentState
        assertEquals(state.toString(), "REL1001", state.releaseReservationResponse?.productId)
        assertFalse(state.loader.isLoading)
    }

    @Test
    fun theReleasesTabShowsTheUpcomingReleases() {
        val activity = Screens.releasesTab()
        val shown = Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Upcoming", "Launched", "Adidas Yeezy Boost 350", "$230.00")) }
        assertTrue(Screens.texts(activity).toString(), shown)
        // the upcoming list puts its releases under a header for their launch month
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).any { it.startsWith("[Releases month header ") })
        assertEquals(NavDestinations.RELEASES::class.qualifiedName, Screens.route(activity))
    }
}
