/*
 * Backs the add-payment screen: it holds an AddPaymentState through StateManager and turns user
 * input and remote results into state updates. On creation it starts separate coroutines for login
 * status, saved cards, account info and the payment key, so their results can reach state in any
 * order. Card and gift-card validation run on the caller's thread and write field errors into
 * state before returning a verdict. Saving and gift-card changes are handed to routine objects
 * that receive this model and run in viewModelScope, some on the IO dispatcher. Failures from that
 * work come back through the companion handleError, which maps a Failure onto state.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.CreditCardTypeEnum
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AddPaymentViewModel @Inject constructor(
    initialState: AddPaymentState,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val addPaymentViewModelParams: AddPaymentViewModelParams,
    val userEventParams: UserEventParams,
    internal val commonData: CommonData,
    val appUrls: AppUrls
) : StateManager<AddPaymentState>(initialState) {
    /**
     * Hilt sets these fields after the constructor runs.
     */
    @Inject lateinit var dataStoreUtility: DataStoreUtility
    @Inject lateinit var clearpayMessagingProvider: ClearpayMessagingProviderImpl
    @Inject lateinit var countryRepository: CountryRepository

    init {

        // The login flag arrives asynchronously, so isUserLoggedIn keeps its initial value until
        // this coroutine sets it; saveCardPayment reads that flag to choose its path.
        viewModelScope.launch {
            val isLoggedIn = userEventParams.sessionDataManager.isLoggedIn()
            setState { copy(isUserLoggedIn = isLoggedIn) }
        }
        // Passes false as refresh, so this first load of saved cards does not update the default
        // payment.
        fetchUserSavedCards(false)
        fetchAccountInfo()
        viewModelScope.launch {
            // The block is given the launched coroutine's scope, so its work belongs to
            // viewModelScope and is cancelled when the model is cleared.
            FetchPaymentKeyBlock(this@AddPaymentViewModel)(this)
        }
    }

    fun setNumber(number: String) {
        setState { setNumber(number) }

    }

    fun setExpiryDate(date: String) {
        setState { setExpiryDate(date) }

    }

    fun setPin(pin: String) {
        setState { setPin(pin) }

    }

    fun shouldShowClearPayMessaging() {
        setState { shouldShowClearPayMessaging(this@AddPaymentViewModel) }
    }

    /**
     * @param amount order value
     */
    fun getLearnMoreInfo(amount: Double) {
        viewModelScope.launch(ioDispatcher) {
            LearnMoreRoutine(this@AddPaymentViewModel, amount)(this)
        }
    }

    /**
     * Remove payment mode
     * @param paymentId
     */
    fun removeGiftPaymentMode(
        paymentId: String,
        onComplete: () -> Unit
    ) {
        viewModelScope.launch {
            removeGiftPaymentFlow(this@AddPaymentViewModel, paymentId, onComplete)
        }
    }

    /**
     * Add payment mode
     * @param giftCardNumber
     * @param pin
     */
    fun addGiftPaymentMode(giftCardNumber: String, pin: String) {
        viewModelScope.launch {
            // The add routine receives the launched CoroutineScope itself rather than this model
            // reference.
            launchAddGiftPaymentMode(this, giftCardNumber, pin)
        }
    }

    /**
     * Validate Gift# and Pin
     * @param giftCardNumber card number
     * @param pin PIN
     * @return Boolean
     */
    fun validateGiftCardInputs(context: Context, giftCardNumber: String, pin: String): Boolean {
        // Both checks always run, so both fields show or clear their errors in one pass instead of
        // stopping at the first blank input. Whitespace-only counts as blank: a number of "  "
        // with a pin of "1234" puts the placeholder error on the number, clears the pin error and
        // returns false.
        val giftNumberBlank = giftCardNumber.isBlank()
        val giftPinBlank = pin.isBlank()
        if (giftNumberBlank) {
            setState(GiftCardPlaceholderError(context))
        } else {
            setState(GiftCardInputsReset())
        }
        if (giftPinBlank) {
            setState { setPinErrorToPlaceholder(context) }
        } else {
            setState { clearPinError() }
        }
        return !giftNumberBlank && !giftPinBlank
    }

    fun setNumberErrorText() {
        setState { setNumberErrorText() }

    }

    fun setExpiryErrorText() {
        setState { setExpiryErrorText() }

    }

    fun setPinErrorText() {
        setState { setPinErrorText() }

    }

    fun saveCardPayment(card: Card?, expiryDate: String, saveAsDefault: Boolean) {
        // A null card does nothing: there is no state change and no save.
        card?.let { cardToSave ->
            val paymentCard = cardToSave.copy(currency = countryRepository.getCurrency())
            val state = currentState
            // This reads a snapshot of the state, so if the login check has not finished yet, the
            // initial isUserLoggedIn value decides the path.
            if (state.isUserLoggedIn) {
                viewModelScope.launch(ioDispatcher) {
                    SavePaymentAuthenticated(
                        viewModel = this@AddPaymentViewModel,
                        card = paymentCard,
                        makeDefault = saveAsDefault,
                        paymentKey = expiryDate
                    )(this)
                }
            } else {
                // A guest's card is only stored in SelectedPaymentManager and marked saved in
                // state, with no network call.
                SelectedPaymentManager.setSelectedPayment(PaymentType.CreditCard(paymentCard))
                setState { markPaymentSaved(this) }
            }
        }
    }

    /**
     * Validates card inputs during payment add/edit
     * @param card card number and CVV
     * @param expiryDate raw MM/YY or MMYY value
     * @return True if all inputs are valid
     */
    fun validateCardInputs(card: Card, expiryDate: String, context: Context): Boolean {
        val rawCardNumber = card.cardNumber.orEmpty()
        // Non-digits such as spaces or dashes are removed before type detection, Luhn and length
        // checks, so "4111 1111 1111 1111" is treated as 16 digits.
        val cardDigits = rawCardNumber.filter { it.isDigit() }
        val cardType = CreditCardTypeEnum.fromNumber(cardDigits)
        val rawCvv = card.securityCode.orEmpty()

        val cardNumberValid = cardDigits.isNotBlank() &&
                cardType != CreditCardTypeEnum.UNKNOWN &&
                isLuhnValid(cardDigits) &&
                hasValidLength(cardType, cardDigits)
        // The regex accepts MMYY or MM/YY with a month of 01 to 12. The substring calls are
        // reached only after a match because && short-circuits. For "07/29" the slash is removed,
        // the month becomes "07" and the year "2029", and isExpired on the copied card decides the
        // result.
        val expiryValid = expiryDate.isNotBlank() &&
                expiryDate.matches(Regex("^(0[1-9]|1[0-2])\\/?([0-9]{2})$")) &&
                !card.copy(
                    expiryMonth = expiryDate.replace("/", "").substring(0, 2),
                    expiryYear = "20${expiryDate.replace("/", "").substring(2, 4)}"
                ).isExpired()

        // The required CVV length follows the detected type: 4 for American Express, 3 for the
        // other listed types, and 3 or 4 for any other type, including UNKNOWN.
        val cvvValid = rawCvv.isNotBlank() &&
                rawCvv.all { it.isDigit() } &&
                when (cardType) {
                    CreditCardTypeEnum.AMERICAN_EXPRESS -> rawCvv.length == 4
                    CreditCardTypeEnum.VISA -> rawCvv.length == 3
                    CreditCardTypeEnum.MASTERCARD -> rawCvv.length == 3
                    CreditCardTypeEnum.MAESTRO -> rawCvv.length == 3
                    CreditCardTypeEnum.JCB -> rawCvv.length == 3
                    CreditCardTypeEnum.DISCOVER -> rawCvv.length == 3
                    CreditCardTypeEnum.DINERS_CLUB -> rawCvv.length == 3
                    else -> rawCvv.length == 3 || rawCvv.length == 4
                }

        // All three errors are set in one update. A valid field gets null, which clears any error
        // left from an earlier attempt.
        setState(
            ValidationUiUpdate(
                cardNumberError = if (cardNumberValid) null else getLocalizedString(
                    AppResources.string.credit_card_invalid,
                    context
                ),
                expiryDateError = if (expiryValid) null else getLocalizedString(
                    AppResources.string.expiration_date_invalid,
                    context
                ),
                cvvError = if (cvvValid) null else getLocalizedString(
                    AppResources.string.pin_invalid,
                    context
                )
            )
        )
        return cardNumberValid && expiryValid && cvvValid
    }


    // Luhn checksum over a 13 to 19 digit card number
    private fun isLuhnValid(cardNumber: String): Boolean {
        // Lengths outside 13..19 fail before any summing.
        if (cardNumber.isBlank() || cardNumber.length !in 13..19) return false
        var sum = 0
        var alternate = false
        // Walks from the rightmost digit and doubles every second one, taking 9 off doubled values
        // above 9. For "4111111111111111": eight undoubled 1s give 8, seven doubled 1s give 14 and
        // the doubled leading 4 gives 8, for a total of 30, which passes.
        for (index in cardNumber.indices.reversed()) {
            val digit = Character.digit(cardNumber[index], 10)
            if (digit < 0) return false
            var value = digit
            if (alternate) {
                value *= 2
                if (value > 9) value -= 9
            }
            sum += value
            alternate = !alternate
        }
        return sum % 10 == 0
    }

    private fun hasValidLength(cardType: CreditCardTypeEnum, cardNumber: String): Boolean {
        // Types without their own branch, such as Maestro, JCB and Diners Club, accept any length
        // from 13 to 19. Visa accepts only 13, 16 or 19.
        return when (cardType) {
            CreditCardTypeEnum.AMERICAN_EXPRESS -> cardNumber.length == 15
            CreditCardTypeEnum.VISA -> cardNumber.length in listOf(13, 16, 19)
            CreditCardTypeEnum.MASTERCARD -> cardNumber.length == 16
            CreditCardTypeEnum.DISCOVER -> cardNumber.length == 16
            else -> cardNumber.length in 13..19
        }
    }

    /**
     * Updates the default payment toggle state.
     * @param defaultPaymentChecked whether the default payment toggle is on
     */
    fun toggleDefaultPayment(defaultPaymentChecked: Boolean) {
        setState { toggleDefaultPayment(defaultPaymentChecked) }
    }

    fun fetchAccountInfo() {
        viewModelScope.launch {
            FetchAccountInfoRoutine(this@AddPaymentViewModel)()
        }
    }

    fun fetchUserSavedCards(updateDefaultPayment: Boolean): Job {
        // Returns the Job so callers can wait for or cancel the reload.
        return viewModelScope.launch(ioDispatcher) {
            FetchUserSavedCardsRoutine(
                this@AddPaymentViewModel,
                refresh = updateDefaultPayment
            )(this)
        }
    }

    fun screenCallPDPAnalytic(pageName: String) {
        viewModelScope.launch {
            ScreenCallPDPAnalytic(this@AddPaymentViewModel)(this)
        }
    }

    fun updateDefaultCard(cardDataDetails: CardDataDetails) {
        viewModelScope.launch(ioDispatcher) {
            UpdateDefaultCardJob(this@AddPaymentViewModel, cardDataDetails).run(this)
        }

    }

    fun setUpdateResponse(updateBagResponse: UpdateBagResponse) {
        setState { setUpdateResponse(updateBagResponse) }

    }

    fun resetState(){
        setState { resetAddPaymentState(this) }

    }

    fun dismissGenericAlert() {
        setState { dismissGenericAlertState(this) }

    }

    internal fun handleError(failure: Failure) = handleError(this, failure)

    companion object {
        // This static form lets holders of a model reference, such as GiftPaymentErrorCollector,
        // report failures. The invoke of HandleErrorStateUpdate is passed as the state reducer.
        fun handleError(model: AddPaymentViewModel, failure: Failure) {
            model.setState(HandleErrorStateUpdate(failure)::invoke)
        }


    }

}
