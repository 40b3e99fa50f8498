/*
 * Backs the screen that edits a saved payment card by holding the shown card number, expiry, PIN
 * and default flag in separate StateFlows, and loading, error and success flags in the shared
 * EditPaymentState. The init block fills the flows from the navigation arguments and keeps the
 * card id for later calls. Delete and update both run SavedCardUseCase on the IO dispatcher and
 * report through setState. The input handlers and the validation method update the flows and the
 * per-field error messages.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.core.domain.payment.model.DeleteSavedCardUseCaseData
import com.pelvarel.mobileapp.core.domain.payment.model.UpdateSavedCardUseCaseData
import com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState
import com.pelvarel.mobileapp.universalapplication.features.payment.state.withCardExpiryDateErrorMsg
import com.pelvarel.mobileapp.universalapplication.features.payment.state.withCardNumberErrorMsg
import com.pelvarel.mobileapp.universalapplication.features.payment.state.withCardSecurityPinErrorMsg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class EditPaymentViewModel @Inject constructor(
    initialState: EditPaymentState,
    context: Context,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    private val savedCardUseCase: SavedCardUseCase
) : StateManager<EditPaymentState>(initialState) {

    /**
     * Starts as three bullet characters so the PIN shows masked until the user types a new one.
     */
    private val securityPinState = MutableStateFlow("\u2022\u2022\u2022")
    val securityPinFlow = securityPinState.asStateFlow()

    private val cardNumberState = MutableStateFlow("")
    val cardNumberFlow = cardNumberState.asStateFlow()

    private val expiryDateState = MutableStateFlow("")
    val expiryDateFlow = expiryDateState.asStateFlow()

    private val defaultPaymentState = MutableStateFlow(false)
    val defaultPaymentFlow = defaultPaymentState.asStateFlow()

    private val processingState = MutableStateFlow(false)
    val processingFlow = processingState.asStateFlow()

    /**
     * Stays empty until the init coroutine has read the route, so a delete or update started
     * before that sends an empty id.
     */
    private var paymentId = ""

    init {
        viewModelScope.launch(ioDispatcher) {

            // Reads the navigation arguments back as a CardDataDetails through the typed
            // navigation route.
            val safeArgs = savedStateHandle.toRoute<CardDataDetails>()

            safeArgs.let { cardData ->

                cardNumberState.value = getLocalizedFormat(
                    AppResources.string.card_number_value_text,
                    context,
                    "%@",
                    cardData.cardNumberLastFour ?: ""
                )

                val expiryMonth = cardData.expiryMonth ?: ""
                // Keeps only the last two digits of the year, so "2027" becomes "27"; a null month
                // or year becomes an empty string.
                val expiryYear = cardData.expiryYear?.takeLast(2) ?: ""

                expiryDateState.value = getLocalizedFormat(
                    AppResources.string.card_expiry_date_value_text,
                    context,
                    "%@",
                    expiryMonth, expiryYear
                )

                // Comparing with true turns a null flag into false.
                defaultPaymentState.value = cardData.defaultPayment == true

                paymentId = cardData.id ?: ""
            }

        }

    }

    /**
     * Because onCompletion sits above catch, on failure it sees the throwable and skips the
     * success state while catch sets the error state; collect does nothing, so success is set only
     * in onCompletion.
     */
    fun deleteSavedCard() {
        viewModelScope.launch(ioDispatcher) {
            savedCardUseCase(DeleteSavedCardUseCaseData(paymentId))
                .onStart { setState { copy(isLoading = true, isApiError = false, isNetworkError = false) } }
                .onCompletion { throwable ->
                    // Only a completion without an error counts as finished (the server's typed errors carry no message)
                    if (throwable == null) {
                        setState { copy(isLoading = false, isApiError = false, isNetworkError = false, updateSuccess = true, apiErrorMsg = "") }
                    }
                }
                .catch { throwable ->
                    setState { copy(isLoading = false, isApiError = true, isNetworkError = false, apiErrorMsg = throwable.message ?: "" )  }
                }
                .collect {  }
        }
    }

    /**
     * Takes the first and last two characters, so "12/27" gives month "12" and year "27", while
     * "1" gives "1" for both. Builds a new CardDataDetails with only the expiry fields given, so
     * the last four digits stored by onCardNumberChanged are not carried over.
     */
    fun onCardExpiryChanged(expiryDate :String){
        setState {
            expiryDateState.value = expiryDate
            copy(
                cardDataDetails = CardDataDetails(expiryMonth = expiryDate.take(2), expiryYear = expiryDate.takeLast(2))
            )
        }

    }

    /**
     * Keeps the last four characters, so "4111111111111111" stores "1111" and a shorter input is
     * stored whole; the expiry fields stored by onCardExpiryChanged are not carried over.
     */
    fun onCardNumberChanged(cardNumber :String){
        setState {
            cardNumberState.value = cardNumber
            copy(
                cardDataDetails = CardDataDetails(cardNumberLastFour = cardNumber.takeLast(4))
            )
        }

    }

    /**
     * The PIN lives only in this flow and is never copied into EditPaymentState.
     */
    fun onSecurityPinChanged(securityPin: String) {
        securityPinState.value = securityPin
    }

    fun setDefaultPayment(defaultPayment: Boolean) {
        defaultPaymentState.value = defaultPayment
    }

    /**
     * Clears the expiry error by passing null; the two methods below do the same for the number
     * and PIN errors.
     */
    fun setCardExpiryErrorText(){
        setState {
            withCardExpiryDateErrorMsg(null)
        }
    }

    fun setCardNumberErrorText(){
        setState {
            withCardNumberErrorMsg(null)
        }
    }

    fun setSecurityPinErrorText(){
        setState {
            withCardSecurityPinErrorMsg(null)
        }
    }

    /**
     * Sends the flag passed by the caller, not the value held in defaultPaymentFlow. Every value
     * the use case emits sets the success state again, and a flow that completes without emitting
     * leaves isLoading true.
     */
    fun updateSavedCard(defaultPayment:Boolean){
        viewModelScope.launch(ioDispatcher) {
            val updateSavedCardUseCaseData = UpdateSavedCardUseCaseData(paymentId, defaultPayment)
            savedCardUseCase(updateSavedCardUseCaseData)
                .onStart { setState { copy(isLoading = true, isApiError = false, isNetworkError = false) } }
                .catch { throwable ->
                    setState { copy(isLoading = false, isApiError = true, isNetworkError = false, apiErrorMsg = throwable.message ?: "" ) }
                }
                .collect {  setState { copy(isLoading = false, isApiError = false, isNetworkError = false, updateSuccess = true, apiErrorMsg = "") } }
        }
    }


    /**
     * Checks only for blank input, so any non-blank text passes. Each field's error is set or
     * cleared on its own, which refreshes all three messages in one call. For example "", "12/27"
     * and "123" set only the card number error and return false.
     */
    fun validateEditedCreditCardInputs(
        context: Context,
        cardNumber :String,
        cardExpiryDate :String,
        securityPin :String): Boolean {

        val isCardNumberNotValid = cardNumber.isBlank()
        val isCardExpiryDateNotValid = cardExpiryDate.isBlank()
        val isSecurityPinNotValid = securityPin.isBlank()

        if (!isCardNumberNotValid){
            setState {
                withCardNumberErrorMsg(null)
            }
        }else{
            setState {
                withCardNumberErrorMsg(getLocalizedString(AppResources.string.credit_card_invalid, context))
            }
        }


        if (!isCardExpiryDateNotValid) {
            setState {
                withCardExpiryDateErrorMsg(null)
            }
        } else{
            setState {
                withCardExpiryDateErrorMsg(getLocalizedString(AppResources.string.expiration_date_invalid, context))
            }
        }


        if (!isSecurityPinNotValid){
            setState {
                withCardSecurityPinErrorMsg(null)
            }
        } else {
            setState {
                withCardSecurityPinErrorMsg(getLocalizedString(AppResources.string.pin_invalid, context))
            }
        }

        // True only when all three inputs are non-blank.
        return !isCardNumberNotValid && !isCardExpiryDateNotValid && !isSecurityPinNotValid

    }



}
