package com.pelvarel.mobileapp.universalapplication.features.storelocator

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
}
