package com.pelvarel.mobileapp.core.domain.releases

import com.pelvarel.mobileapp.core.domain.releases.mapper.toLaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase
import com.pelvarel.mobileapp.core.testing.UseCases
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * ReleasesUseCase and its mapper, as the Releases tab runs them: each release of the calendar becomes a launched
 * product with its launch time and, from its reservation's status code, the entry state the tab shows.
 */
@RunWith(ShopAppRunner::class)
class ReleasesUseCaseTest {
    private fun releases() = UseCases.first(UseCases.of<ReleasesUseCase, ReleasesViewModel>().getReleaseProducts())
        .releaseCalendarProducts.orEmpty().map { it.toLaunchedProducts() }.associateBy { it.productId }

    @Test
    fun eachReleaseCarriesItsLaunchTimeAndTheCustomersEntryState() {
        val guest = releases()
        assertEquals(setOf("REL1001", "REL1002", "REL1003", "REL1004", "REL1005"), guest.keys)
        assertTrue(guest.values.all { it.skuLaunchDateTimestamp > 0 })
        assertEquals(ReleaseEntries.Open, guest.getValue("REL1001").releaseStatus)
        assertEquals("Jordan", guest.getValue("REL1001").brandName)

        val authApi = ViewModels.get<MainViewModel>().authApi
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        try {
            assertEquals(ReleaseEntries.OnlineWon, releases().getValue("REL1004").releaseStatus)
        } finally {
            Screens.await { authApi.onLogout() } // the next test starts signed out
        }
    }
}
