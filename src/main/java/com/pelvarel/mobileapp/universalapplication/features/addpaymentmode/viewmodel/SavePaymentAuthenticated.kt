/*
 * Runs as a suspend function over the caller's coroutine scope. It encrypts the card fields,
 * builds a card record with plain and encrypted values plus account details, and saves it through
 * the saved-card repository flow. The flow drives the view model's state: loading turns on at
 * start, errors go to handleError, and loading turns off on completion. Collection runs in a
 * coroutine launched on the given scope, so invoke returns before the save finishes.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.universalapplication.common.encryptCard
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Encrypts the entered card and saves it to the signed-in account.
 */
internal class SavePaymentAuthenticated(
    private val viewModel: AddPaymentViewModel,
    private val card: Card,
    private val makeDefault: Boolean,
    private val paymentKey: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Encrypts with the paymentKey held in the state store, not the constructor's paymentKey.
        // Missing card fields are passed as empty strings.
        val encryptedCard = encryptCard(
            card.cardNumber ?: "",
            card.expiryMonth ?: "",
            card.expiryYear ?: "",
            card.securityCode ?: "",
            viewModel.currentState.paymentKey ?: ""
        ) ?: run {
            // A null encryption result updates state through encryptCardState and returns, so no
            // save is attempted.
            viewModel.setState { encryptCardState(this) }
            return
        }
        // The first saved card becomes the default even when makeDefault is false. For example,
        // with no saved cards and makeDefault false, default is true.
        val default = viewModel.currentState.savedCards.isEmpty() || makeDefault
        val account = viewModel.currentState.account
        val newCard = Card(
            encryptedCardNumber = encryptedCard.encryptedCardNumber,
            encryptedSecurityCode = encryptedCard.encryptedSecurityCode,
            cardNumber = card.cardNumber,
            expiryMonth = card.expiryMonth,
            expiryYear = card.expiryYear,
            defaultPayment = default,
            paymentMethod = "CREDITCARD",
            customerCoreId = account?.cCoreCustomerId,
            encryptedExpiryMonth = encryptedCard.encryptedExpiryMonth,
            encryptedExpiryYear = encryptedCard.encryptedExpiryYear,
            cardHolderName = account?.firstName.toString() + " " + account?.lastName.toString(),
            email = account?.emailAddress, country = account?.country?.isocode,
            currency = viewModel.countryRepository.getCurrency(), cardTypeCode = card.cardTypeCode,
            cardNumberLastFour = card.cardNumberLastFour,
        )
        // This only builds the flow; the save starts when it is collected below.
        val savePaymentFlow = viewModel.addPaymentViewModelParams.savedCardUseCase.repository.savePayment(
            newCard
        ).onStart {
            viewModel.setState { withLoading(true) }
        }.catch {
            // Save errors go to handleError and end the flow, so the collect block does not run
            // for them.
            viewModel.handleError(it.toFailure())
        }.onCompletion {
            // onCompletion runs after success, error or cancellation, so loading is cleared in
            // each case.
            viewModel.commonData.hideLoading = true
            viewModel.setState { withLoading(false) }
        }
        scope.launch {
            savePaymentFlow.collect { storedCard ->
                val cardInfo = newCard.copy(
                    cardTypeCode = storedCard.cardTypeCode
                )
                // The selected card is the locally built one, with only the card type taken from
                // the stored result.
                SelectedPaymentManager.setSelectedPayment(PaymentType.CreditCard(card = cardInfo))
                viewModel.setState { markPaymentSaved(this) }
            }
        }
    }
}
