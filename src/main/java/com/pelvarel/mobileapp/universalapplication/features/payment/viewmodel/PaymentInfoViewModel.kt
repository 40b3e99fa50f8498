/*
 * ViewModel for the payment-info screen that keeps a PaymentInfoState through StateManager's
 * setState. When it is created, it fetches a payment key into state. getSavedCards reads the
 * user's info as JSON to get a customer id and phone number, then loads that customer's saved
 * cards with the default card first. Failures from both flows become error or network-error flags
 * plus the Failure itself. encryptPaymentData and the small setters change single fields that the
 * UI reads.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import androidx.lifecycle.viewModelScope
import com.adyen.checkout.cse.EncryptedCard
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.extractJsonValues
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
import com.pelvarel.mobileapp.core.domain.payment.model.SavedCardsUseCaseData
import com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase
import com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig
import com.pelvarel.mobileapp.universalapplication.common.encryptCard
import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState
import com.pelvarel.mobileapp.universalapplication.features.payment.state.setLoading
import com.pelvarel.mobileapp.universalapplication.features.payment.utils.sortDefaultCardFirst
import com.pelvarel.mobileapp.universalapplication.features.payment.utils.toAccountSavedCards
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentInfoViewModel @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val savedCardUseCase: SavedCardUseCase,
    private val getPaymentKeyUseCase: GetPaymentKeyUseCase,
    private val orderPaymentTypeConfig: OrderPaymentTypeConfig,
    private val pelvaRelUrlLink: AppUrls
) : StateManager<PaymentInfoState>(PaymentInfoState()) {
    companion object {
        /**
         * API error code that, besides setting isError, also empties savedCards and clears
         * cardLastFour in both catch handlers.
         */
        private const val FOR_API_EXCEPTION_CODE = 40006
    }

    init {
        // Runs once per instance on viewModelScope. Loading is set true here, before the flow is
        // collected, and onStart sets it again when collection begins.
        viewModelScope.launch {
            setState {
                setLoading(true)
            }
            // The chained operators only describe how results are handled. They take effect when
            // the flow is collected below, and onCompletion then turns loading off after success
            // or failure.
            val response = getPaymentKeyUseCase.run(None)
                .onStart { setState { setLoading(true) } }
                .catch {
                    // catch handles the error, so collection ends normally instead of throwing.
                    // For example, a code 40006 failure leaves isError true with an empty card
                    // list, while other API codes keep the current cards.
                    val failure = it.toFailure()
                    setState {
                        when (failure) {
                            is Failure.NetworkConnectionFailure -> copy(isNetworkError = true, failure = failure)
                            is Failure.ApiRequestFailure -> {
                                if (failure.apiError.code == FOR_API_EXCEPTION_CODE)
                                    copy(isError = true, failure = failure, savedCards = listOf(), cardLastFour = null)
                                else
                                    copy(isError = true, failure = failure)
                            }
                            else -> copy(isError = true, failure = failure)
                        }
                    }
                }
                .onCompletion { setState { setLoading(false) } }
            // Collection runs in a child coroutine of the init launch.
            launch {
                response.collect {
                    setState {
                        // Every emitted key also clears both error flags, so an error shown
                        // earlier goes away once a key arrives.
                        copy(isError = false, isNetworkError = false, paymentKey = it.paymentKey)
                    }
                }
            }
        }
    }


    /* Encrypts the card data with the payment key and returns the EncryptedCard,
    or null when encryption fails
     */
    fun encryptPaymentData(
        cardNumber: String,
        expiryMonth: String,
        expiryYear: String,
        cardCvvNumber: String,
        encryptionKey: String
    ): EncryptedCard? {
        // The key comes from the caller, not from state.paymentKey. A null result raises
        // displayAdyenErrorAlert, which stays up until dismissGenericAlert resets it.
        val encryptedCard = encryptCard(cardNumber, expiryMonth, expiryYear, cardCvvNumber, encryptionKey)
        if (encryptedCard == null) setState {
            copy(
                displayAdyenErrorAlert = true
            )
        }
        return encryptedCard
    }

    fun getSavedCards() {
        // Runs on the injected IO dispatcher, and only the first emission of user info is used. A
        // null or empty result ends the call without changing any state.
        viewModelScope.launch(ioDispatcher) {
            getUserInfoUseCase.run(None).first()?.let {
                if (it.isNotEmpty()) {
                    // Values come back in key order, so value[0] is the customer id and value[1]
                    // is the phone number. The phone number is stored even when the customer id is
                    // null and no cards request is made.
                    val value = it.extractJsonValues("cCoreCustomerId", "phoneNumber")
                    val customerId = value[0]
                    setState { copy(phoneNumber = value[1]) }
                    customerId?.let {
                        val cardsRequest = SavedCardsUseCaseData(customerId)
                        val paymentInfoState = savedCardUseCase.run(cardsRequest)
                            .onStart {
                                // Both onStart blocks run when collection begins, so the general
                                // loading flag and isSavedCardLoading are both raised. The
                                // onCompletion block lowers both again.
                                setState { setLoading(true) }
                            }
                            .catch {
                                val failure = it.toFailure()
                                setState {
                                    when (failure) {
                                        is Failure.NetworkConnectionFailure -> copy(isNetworkError = true, failure = failure)
                                        is Failure.ApiRequestFailure -> {
                                            if (failure.apiError.code == FOR_API_EXCEPTION_CODE)
                                                copy(isError = true, failure = failure, savedCards = listOf(), cardLastFour = null)
                                            else
                                                copy(isError = true, failure = failure)
                                        }
                                        else -> copy(isError = true, failure = failure)
                                    }
                                }
                            }
                            .onStart {
                                setState {
                                    copy(isSavedCardLoading = true)
                                }
                            }
                            .onCompletion {
                                setState {
                                    copy(isSavedCardLoading = false)
                                }

                                setState {
                                    setLoading(false)
                                }
                            }
                        launch {
                            paymentInfoState.collect {
                                setState {
                                    // A null payments list becomes an empty list, which yields no
                                    // saved cards and a null cardLastFour. Otherwise cardLastFour
                                    // is taken from the first mapped card whose defaultPayment is
                                    // true.
                                    val savedCardsList =
                                        sortDefaultCardFirst(it.payments ?: listOf())
                                            .toAccountSavedCards(orderPaymentTypeConfig)
                                    copy(
                                        savedCards = savedCardsList,
                                        cardLastFour = savedCardsList.find { it.defaultPayment == true }?.cardNumberLastFour
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passing null clears the stored PayPal email.
     */
    fun updatePaypalEmail(payPalEmail: String?) {
        setState {
            copy(paypalEmail = payPalEmail)
        }
    }

    fun dismissGenericAlert() {
        setState {
            copy(displayAdyenErrorAlert = false)
        }
    }

    /**
     * This sets the same loading flag the flows use, so a flow's onCompletion can later reset
     * whatever value was set here.
     */
    fun isLoading(showLoading: Boolean) {
        setState {
            setLoading(showLoading)
        }
    }

}
