package com.pelvarel.mobileapp.universalapplication.features.storemode

import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The store product list and store product details view models against the shop server (the store
 * product details screen from the Store mode tab: StoreModeTest).
 */
@RunWith(ShopAppRunner::class)
class StoreModeProductsTest {
    private fun inStore() {
        ViewModels.get<StoreModeViewModel>().storeModeInfo.storeConfig =
            StoreConfig("24601", "Shop Herald Square", 3, 20, 10, listOf("Fitting Area"))
    }

    @Test
    fun storeProductDetailsHaveNamePriceAndInStoreSizes() {
        inStore()
        val viewModel = ViewModels.get<StoreModePdpViewModel>()
        viewModel.setProductDetails("55088007", false)
        Screens.waitFor(20) { viewModel.currentState.productDetails != null || viewModel.currentState.isError }
        val product = viewModel.currentState.productDetails?.storeModeProduct
        assertEquals(viewModel.currentState.toString(), "Nike Air Max 90", product?.name)
        assertTrue(product?.listPrice.orEmpty(), product?.listPrice.orEmpty().contains("130"))
        // Size 10 has no stock at the store; the others have.
        val inStore = viewModel.currentState.sizeInfoUI.orEmpty().filter { it.active }.map { it.size }
        assertEquals(listOf("8.0", "9.0", "11.0", "12.0"), inStore)
        viewModel.setSelectedSizes(product)
        Screens.waitFor(20) { viewModel.currentState.sizeAvailabilityCalculated }
        assertEquals(SizeAvailabilityEnum.SelectSizeForAvailability, viewModel.currentState.sizeAvailability)
    }

    @Test
    fun storeProductListHasTheStoresShoesWithStorePrices() {
        inStore()
        val viewModel = ViewModels.get<StoreModePlpViewModel>()
        Screens.waitFor(20) { viewModel.currentState.products.isNotEmpty() || viewModel.currentState.isError }
        val products = viewModel.currentState.products
        assertTrue(viewModel.currentState.toString(), products.any { it.name == "Nike Air Max 90" })
        assertTrue(products.all { it.productAdditionalInfo?.ecommerceSku == it.sku })
    }
}
