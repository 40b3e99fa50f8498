package com.pelvarel.mobileapp.core.domain.preferredStore

import com.pelvarel.mobileapp.core.data.storelocator.model.toStore
import com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCaseData
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCaseParams
import com.pelvarel.mobileapp.core.testing.UseCases
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The store locator's use cases against the shop server: stores near a place come nearest first; a guest's preferred
 * store is kept on the device, and serves when the server refuses the preferred-store call; a signed-in customer's
 * preferred store is the server's, and setting one sends it there.
 */
@RunWith(ShopAppRunner::class)
class PreferredStoreUseCasesTest {
    private val storeLocator by lazy { ViewModels.get<StoreLocatorViewModel>() }

    private fun nearHeraldSquare() = UseCases.first(storeLocator.getNearbyStoresUseCase(GetNearbyStoresUseCaseData(40.7502, -73.989)))

    private fun preferred(loggedIn: Boolean) = UseCases.first(storeLocator.getPreferredStoreUseCase(GetPreferredStoreUseCaseParams(loggedIn)))

    @Test
    fun aGuestsStoreIsKeptOnTheDeviceAndServesWhenTheServerRefuses() {
        val stores = nearHeraldSquare()
        assertEquals("24601", stores.first().storeNumber)
        storeLocator.setPreferredStoreUseCase(stores.first { it.storeNumber == "24602" }.toStore())
        assertTrue(Screens.waitFor(10) { preferred(loggedIn = false).storeId == "24602" })
        // a guest has no preferred store at the server: its refusal falls back to the one on the device
        assertEquals("Shop Brooklyn Fulton", preferred(loggedIn = true).name)
    }

    @Test
    fun aSignedInCustomersStoreIsTheServers() {
        val authApi = ViewModels.get<MainViewModel>().authApi
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        try {
            assertEquals("Shop Herald Square", preferred(loggedIn = true).name)
            storeLocator.setPreferredStoreUseCase(nearHeraldSquare().first { it.storeNumber == "24603" }.toStore())
            assertTrue(Screens.waitFor(10) { preferred(loggedIn = true).storeId == "24603" })
        } finally {
            Screens.await { authApi.onLogout() } // the next test starts signed out
        }
    }
}
