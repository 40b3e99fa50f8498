package com.pelvarel.mobileapp.universalapplication.features.bag

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class PromoCodeTest {
    @Before
    fun putAnItemInTheBag() {
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository
                .addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "8.0", sku = "61230018")).first()
        }
    }

    private fun apply(code: String): PromoCodeBagViewModel {
        val viewModel = ViewModels.get<PromoCodeBagViewModel>()
        viewModel.addPromoCode(code, false)
        assertTrue(Screens.waitFor(30) { viewModel.currentState.let { !it.isLoading && (it.cartResponse != null || it.isError) } })
        return viewModel
    }

    @Test
    fun save10TakesTenPercentOffAndRemovingItGivesItBack() {
        val applied = apply("SAVE10").currentState
        assertFalse(applied.isError)
        val bag = applied.cartResponse!!
        assertEquals(listOf("SAVE10"), bag.appliedCoupons?.map { it.code })
        assertEquals(bag.subTotal!!.value!! * 0.10, bag.totalDiscounts!!.value!!, 0.01)

        val remove = ViewModels.get<RemovePromoCodeBagViewModel>()
        remove.removePromoCode("SAVE10", false)
        assertTrue(Screens.waitFor(30) { remove.currentState.cartResponse != null || remove.currentState.isError })
        val after = remove.currentState.cartResponse!!
        assertEquals(emptyList<String>(), after.appliedCoupons?.map { it.code })
        assertEquals(0.0, after.totalDiscounts!!.value!!, 0.001)
    }

    @Test
    fun invalidCodeIsRefusedWithTheServersMessage() {
        val state = apply("NOPE").currentState
        assertTrue(state.isError)
        assertEquals("The promo code NOPE is not valid.", state.errorMessage)
        assertNull(state.cartResponse)
    }
}
