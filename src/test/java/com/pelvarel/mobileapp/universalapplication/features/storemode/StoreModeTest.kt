package com.pelvarel.mobileapp.universalapplication.features.storemode

import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class StoreModeTest {
    private fun inStore(): StoreModeViewModel {
        val viewModel = ViewModels.get<StoreModeViewModel>()
        viewModel.storeModeInfo.storeConfig = StoreConfig("24601", "Shop Herald Square", 3, 20, 10, listOf("Fitting Area"))
        return viewModel
    }

    private fun scan(viewModel: StoreModeViewModel, upc: String): Any? {
        var result: Any? = Unit
        viewModel.getProductDetailsForScannedSku(upc) { result = it; null }
        Screens.waitFor(20) { result != Unit || viewModel.currentState.apiError != null }
        return result
    }

    @Test
    fun storeModeShowsNewArrivals() {
        val viewModel = inStore()
        Screens.waitFor(20) { viewModel.currentState.productListUi != null }
        val products = viewModel.currentState.productListUi!!.productSearch
        assertTrue(viewModel.currentState.toString(), products.any { it.name == "Nike Air Max 90" })
    }

    @Test
    fun scannedUpcFindsItsProduct() {
        val product = scan(inStore(), "19586600001")
        assertEquals("55088007", (product as UpcToStoreModePdpConfig?)?.ecommerceSku)
    }

    @Test
    fun unknownUpcFindsNoProduct() {
        val viewModel = inStore()
        assertEquals(Unit, scan(viewModel, "00000000000")) // no product handed to the screen
        assertEquals(404, viewModel.currentState.apiError?.code)
        assertEquals("No product for UPC 00000000000", viewModel.currentState.apiError?.message)
    }
}
