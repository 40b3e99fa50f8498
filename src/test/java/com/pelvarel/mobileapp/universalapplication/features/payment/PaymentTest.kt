package com.pelvarel.mobileapp.universalapplication.features.payment

import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ShopAppRunner::class)
class PaymentTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    private fun savedCards(): PaymentInfoViewModel {
        val viewModel = ViewModels.get<PaymentInfoViewModel>()
        viewModel.getSavedCards()
        assertTrue(viewModel.currentState.toString(), Screens.waitFor(30) { viewModel.currentState.savedCards.isNotEmpty() })
        return viewModel
    }

    @Test
    fun paymentMethodsListTheAccountsDefaultCard() {
        val state = savedCards().currentState
        assertEquals("1111", state.cardLastFour)
        assertTrue(state.savedCards.first().defaultPayment == true)
    }

    @Test
    fun aCardNumberFailingTheChecksumIsRefusedBeforeAnyRequest() {
        val add = ViewModels.get<AddPaymentViewModel>()
        val card = Card(cardNumber = "4111111111111112", securityCode = "737")
        assertFalse(add.validateCardInputs(card, "03/30", RuntimeEnvironment.getApplication()))
        assertTrue(Screens.waitFor(30) { add.currentState.numberErrorText != null })
        assertNull(add.currentState.expiryDateErrorText)
        assertFalse(add.currentState.paymentSaved)
    }

    // American Express takes a four-digit security code: three digits are refused with the form's message.
    @Test
    fun aSecurityCodeOfTheWrongLengthIsRefused() {
        val add = ViewModels.get<AddPaymentViewModel>()
        val amex = Card(cardNumber = "378282246310005", securityCode = "737")
        assertFalse(add.validateCardInputs(amex, "03/30", RuntimeEnvironment.getApplication()))
        assertTrue(add.currentState.toString(), Screens.waitFor(30) { add.currentState.pinErrorText == "PIN invalid" })
        assertNull(add.currentState.numberErrorText)
        assertNull(add.currentState.expiryDateErrorText)
        assertTrue(add.validateCardInputs(amex.copy(securityCode = "7373"), "03/30", RuntimeEnvironment.getApplication()))
    }
}
