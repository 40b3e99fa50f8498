package com.pelvarel.mobileapp.universalapplication.features.bag

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class BagTest {
    /** Adds [sku] in [size] through the app's add-to-bag call, then opens the bag as the bag screen does. */
    private fun bagWith(sku: String, size: String): BagViewModel {
        val viewModel = ViewModels.get<BagViewModel>()
        Screens.await {
            viewModel.bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = size, sku = sku)).first()
        }
        viewModel.loadUpdatedCart()
        assertTrue(viewModel.currentState.toString(), Screens.waitFor(30) { viewModel.line(sku, size) != null })
        return viewModel
    }

    private fun BagViewModel.line(sku: String, size: String): CartItem? =
        currentState.cartResponse?.cartItems?.firstOrNull { it.sku == sku && it.size == size }

    private fun BagViewModel.changeQuantity(item: CartItem, quantity: Int) = updateCartItem(
        EditCartBagRequest(cartItemId = item.cartItemId, fulfillmentMode = "SHIP", productQuantity = quantity.toString(), size = item.size, sku = item.sku),
        item.quantity!!.toInt(), item,
    )

    @Test
    fun bagShowsTheAddedItemChangesItsQuantityAndRemovesIt() {
        val viewModel = bagWith("61230001", "7.0")
        val item = viewModel.line("61230001", "7.0")!!
        assertEquals("Adidas Ultraboost 22", item.name)
        assertEquals(1L, item.quantity)
        assertEquals(142.5, item.priceData?.value)

        viewModel.changeQuantity(item, 2)
        assertTrue(Screens.waitFor(30) { viewModel.line("61230001", "7.0")?.quantity == 2L })
        assertEquals(285.0, viewModel.line("61230001", "7.0")?.priceData?.value)

        viewModel.removeBagItem(viewModel.line("61230001", "7.0"))
        assertTrue(Screens.waitFor(30) { viewModel.currentState.cartResponse?.cartItems?.none { it.cartItemId == item.cartItemId } == true })
    }

    @Test
    fun quantityAboveTheStockIsRefusedAndTheLineKeepsItsQuantity() {
        val viewModel = bagWith("70010021", "11.0")
        val item = viewModel.line("70010021", "11.0")!!

        viewModel.changeQuantity(item, item.quantity!!.toInt() + 5)
        assertTrue(Screens.waitFor(30) { viewModel.currentState.failure != null })
        assertTrue(viewModel.currentState.isError)
        viewModel.loadUpdatedCart()
        assertTrue(Screens.waitFor(30) { viewModel.line("70010021", "11.0") != null })
        assertEquals(item.quantity, viewModel.line("70010021", "11.0")?.quantity)
        viewModel.removeBagItem(viewModel.line("70010021", "11.0"))
        Screens.waitFor(30) { viewModel.line("70010021", "11.0") == null }
    }
}
