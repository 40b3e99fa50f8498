package com.pelvarel.mobileapp.core.domain.bag

import com.pelvarel.mobileapp.core.common.exception.ClientRequestErrorResult
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.promocode.PromoCode
import com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
import com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository
import com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.PromoCodeRequest
import com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase
import com.pelvarel.mobileapp.core.testing.UseCases
import com.pelvarel.mobileapp.core.testing.UseCases.held
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The bag's use cases (BagServicesUseCase, AddPromoCodeBagUseCase, RemovePromoCodeUseCase) against the shop server:
 * each bag answer is mapped and its order summary (total, first applied code) is kept for the checkout screens;
 * a code the server refuses ends the flow with the server's error, and the kept summary stays as it was.
 */
@RunWith(ShopAppRunner::class)
class PromoCodeUseCasesTest {
    private val bagServices by lazy { UseCases.of<BagServicesUseCase, BagViewModel>() }
    private val summary by lazy { bagServices.held<PromoCodeRepository>() }

    private fun bagWithOneItem() {
        val bag = bagServices.held<BagRepository>()
        UseCases.first(bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")))
        val fetched = UseCases.first(bagServices.getUpdatedBag())
        assertTrue(Screens.waitFor(10) { UseCases.first(summary.getOrderSummary())?.orderTotalValue == fetched.totalPrice?.formattedValue })
    }

    @Test
    fun anAcceptedCodeIsKeptInTheSummaryAndRemovingItClearsIt() {
        bagWithOneItem()
        val added = UseCases.first(UseCases.of<AddPromoCodeBagUseCase, PromoCodeBagViewModel>()(PromoCodeRequest(PromoCode("SAVE10"))))
        assertEquals(listOf("SAVE10"), added.appliedCoupons?.map { it.code })
        assertTrue(Screens.waitFor(10) { UseCases.first(summary.getOrderSummary())?.appliedPromoCode == "SAVE10" })
        assertEquals(added.totalPrice?.formattedValue, UseCases.first(summary.getOrderSummary())?.orderTotalValue)

        val removed = UseCases.first(UseCases.of<RemovePromoCodeUseCase, RemovePromoCodeBagViewModel>()(PromoCodeRequest(PromoCode("SAVE10"))))
        assertEquals(emptyList<String>(), removed.appliedCoupons.orEmpty().map { it.code })
        assertTrue(Screens.waitFor(10) { UseCases.first(summary.getOrderSummary())?.appliedPromoCode == "" })
        assertEquals(removed.totalPrice?.formattedValue, UseCases.first(summary.getOrderSummary())?.orderTotalValue)
    }

    @Test
    fun aRefusedCodeEndsTheFlowWithTheServersErrorAndLeavesTheSummary() {
        bagWithOneItem()
        val before = UseCases.first(summary.getOrderSummary())
        val failure = UseCases.failure(UseCases.of<AddPromoCodeBagUseCase, PromoCodeBagViewModel>()(PromoCodeRequest(PromoCode("NOPE"))))
        assertTrue(failure.toString(), failure is ClientRequestErrorResult)
        assertEquals("The promo code NOPE is not valid.", (failure as ClientRequestErrorResult).error.message)
        Screens.waitFor(1) { false }
        assertEquals(before, UseCases.first(summary.getOrderSummary()))
    }
}
