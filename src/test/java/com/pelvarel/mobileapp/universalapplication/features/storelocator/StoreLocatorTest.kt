package com.pelvarel.mobileapp.universalapplication.features.storelocator

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class StoreLocatorTest {
    private fun nearby(address: String): StoreLocatorViewModel {
        val viewModel = ViewModels.get<StoreLocatorViewModel>()
        viewModel.handleStoreAction("SELECT", address, "", "", "", null)
        Screens.waitFor(20) { viewModel.currentState.let { it.stores.isNotEmpty() || it.errorMessage.isNotEmpty() } }
        return viewModel
    }

    @Test
    fun storesNearAPostalCodeNearestFirst() {
        val state = nearby("10001").currentState
        assertEquals(state.toString(), "Shop Herald Square", state.stores.first().name)
        assertTrue(state.stores.size <= 6)
    }

    /** The store locator's link; a place the shop has no store near is answered with an empty list, which the screen says, and a ZIP code then lists the stores. */
    @Test
    fun aPlaceWithNoStoresSaysSoOnTheScreen() {
        val activity = Screens.open("https://www.pelvarel.com/store-locator")
        assertTrue(Screens.reaches(activity, "store_locator", 60))
        fun search(text: String) {
            assertTrue(Screens.waitFor(10) { Screens.type(activity, 0, text) })
            Screens.waitFor(2) { false }
            assertTrue(Screens.fields(activity).first().config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke() == true)
        }
        search("Atlantis")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { Screens.shows(activity, "No stores found in Atlantis") })
        search("10001")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { Screens.shows(activity, "Shop Herald Square") })
        assertTrue(!Screens.shows(activity, "No stores found"))
    }

    @Test
    fun chosenStoreBecomesThePreferredStore() {
        val viewModel = nearby("10001")
        val store = viewModel.currentState.stores.first()
        viewModel.setPreferredStore(store, analyticsCurrentStore = false)
        Screens.waitFor { viewModel.currentState.preferredStore != null }
        assertEquals(store, viewModel.currentState.preferredStore)
        assertEquals(store.storeId, viewModel.commonData.getPreferredStore()?.storeId)
        // saved: the next store locator reads it back
        val next = ViewModels.get<StoreLocatorViewModel>()
        next.getPreferredStore()
        Screens.waitFor { next.currentState.preferredStore != null }
        assertEquals(store.storeId, next.currentState.preferredStore?.storeId)
    }

    /** A member the shop server has no store for: its refusal (404) falls back to the store saved on the device. */
    @Test
    fun theServerRefusingMyStoreFallsBackToTheSavedOne() {
        val viewModel = nearby("11201")
        val store = viewModel.currentState.stores.first { it.storeId == "24602" }
        viewModel.setPreferredStore(store, analyticsCurrentStore = false) // a guest's choice: saved on the device only
        Screens.waitFor(2) { false }
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days")
        val next = ViewModels.get<StoreLocatorViewModel>()
        next.getPreferredStore()
        assertTrue(Screens.waitFor(20) { next.currentState.preferredStore != null })
        assertEquals("24602", next.currentState.preferredStore?.storeId)
    }

    @Test
    fun releaseEntryOffersTheStoresTakingPartInTheRelease() {
        val viewModel = ViewModels.get<StoreLocatorViewModel>()
        viewModel.handleStoreAction("CHOOSE", "10001", "80090001", "", "", null) // Air Jordan 4 Retro: stores 24601, 24602
        Screens.waitFor(20) { viewModel.currentState.launchStores.isNotEmpty() }
        assertEquals(listOf("24601", "24602"), viewModel.currentState.launchStores.map { it.id })
    }

    @Test
    fun pickupShowsWhichStoresHaveTheSizeInStock() {
        val viewModel = ViewModels.get<StoreLocatorViewModel>()
        // Nike Air Max 90 size 9.0 is stocked at 24601 and 24602, not at 24603 or 24604
        viewModel.handleStoreAction("PDP_PICKUP_STORE_SELECTION", "10001", "55088007", "55088007", "9.0", null)
        Screens.waitFor(20) { viewModel.currentState.stores.isNotEmpty() }
        val eligible = viewModel.currentState.stores.associate { it.storeId to it.eligibleForBopis }
        assertEquals(mapOf("24601" to true, "24602" to true, "24603" to false, "24604" to false), eligible)
    }
}
