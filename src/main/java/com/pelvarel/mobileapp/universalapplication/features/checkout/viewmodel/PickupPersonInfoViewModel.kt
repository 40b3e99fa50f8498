/*
 * Holds the pickup person contact form state through StateManager and sends the form to the pickup
 * contact repository. On creation it reads from DataStore whether the user is outside North
 * America and publishes that both as a StateFlow and inside the state. Field edits go through
 * updateState, and validateInputs sets or clears one error text per field before returning an
 * overall verdict. savePickupPersonInfo drives loading and success state from the repository flow
 * and hands failures to SavePickupPersonInfoErrorHandler.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.normalizeCountryCode
import com.pelvarel.mobileapp.core.common.containsDigit
import com.pelvarel.mobileapp.core.common.isValidCityName
import com.pelvarel.mobileapp.core.common.isValidEmail
import com.pelvarel.mobileapp.core.common.isValidPhoneNumber
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.storepickup.model.PickupContactRequestBody
import com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.onError
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.onLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.onSuccess
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setPickupPersonFirstName
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setPickupPersonLastName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

/**
 * Receives its starting PickupPersonContactState by injection, so every screen state begins from
 * whatever the DI graph supplies.
 */
@HiltViewModel
class PickupPersonInfoViewModel @Inject constructor(
    initialState: PickupPersonContactState,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val pickupPersonContactRepository: PickupPersonContactRepository,
    val dataStoreUtility: DataStoreUtility,
    val locationUtils: LocationUtils
) : StateManager<PickupPersonContactState>(initialState) {

    /**
     * Null means the region check in init has not finished yet; collectors should treat it as
     * unknown rather than false.
     */
    private val _isNonNorthAmericanUser = MutableStateFlow<Boolean?>(null)
    val isNonNorthAmericanUser: StateFlow<Boolean?> get() = _isNonNorthAmericanUser

    init {
        // Runs on the IO dispatcher because the check reads DataStore through dataStoreUtility.
        viewModelScope.launch(ioDispatcher) {
            val checkUser = LocationUtils.isNonNorthAmericanUser(dataStoreUtility)
            // The same result goes to both the flow and the state, so observers of either see one
            // value.
            _isNonNorthAmericanUser.emit(checkUser)
            setState {
                this.copy(isNonNorthAmericanUser = checkUser)
            }
        }
    }

    // Creation of Pickup Contact Failure.
    internal fun handleError(failure: Failure, message: Throwable) {
        // Any failure, API request or otherwise, ends in the onError() state.
        setState {
            when (failure) {
                is Failure.ApiRequestFailure -> onError()
                else -> onError()
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until DataStore yields its first value. With no stored
     * country the value "US" is passed to normalizeCountryCode.
     */
    fun getCountryCode(): String =
        normalizeCountryCode(runBlocking {
            dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first() ?: "US"
        })

    /**
     * Saves the pickup person contact info.
     *
     * @param pickupContactRequestBody contains request data for the pickup contact service.
     */
    fun savePickupPersonInfo(pickupContactRequestBody: PickupContactRequestBody) =
        viewModelScope.launch(ioDispatcher) {
            // onStart sets loading before the request flow starts. catch only sees exceptions from
            // upstream of it, and each emitted response clears loading and applies onSuccess.
            pickupPersonContactRepository
                .pickUpPersonInfo2(pickupContactRequestBody)
                .onStart {
                    setState {
                        onLoading(true)
                    }
                }
                .catch { SavePickupPersonInfoErrorHandler(this@PickupPersonInfoViewModel)(this, it) }
                .collect { response -> setState { onLoading(false).onSuccess(response) } }
        }

    /**
     * Updates the navigation backStack state.
     *
     * @param data The getUpdated bag response .
     */

    fun updateNavBackStackState(data: UpdateBagResponse?) {
        // The reducer receives data as given, including null.
        setState { UpdateNavBackStackReducer(data).invoke(this) }
    }

    /**
     * Updates the first given user detail and clears its error.
     * @param firstName updates first name variable.
     * @param lastName updates last name variable.
     * @param email updates email address variable.
     * @param phoneNumber updates phone number variable.
     */
    fun updateState(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        phoneNumber: String? = null
    ) {
        // Only the first non-null argument is applied, so updateState(firstName = "A", email =
        // "b") updates the first name and leaves the email untouched. Each branch clears that
        // field's error before storing the new value.
        when {
            firstName != null -> {
                setState { clearFirstErrorText() }
                setState { setPickupPersonFirstName(firstName) }
            }
            lastName != null -> {
                setState { clearLastErrorText() }
                setState { setPickupPersonLastName(lastName) }
            }
            email != null -> {
                setState { clearEmailErrorText() }
                setState { setPickupPersonEmail(email) }
            }
            phoneNumber != null -> {
                setState { clearPhoneNumberErrorText() }
                setState { setPickupPersonPhoneNumber(phoneNumber) }
            }
        }
    }

    fun validateInputs(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        context: Context,
    ): Boolean {
        // The phone number is checked against the country code from getCountryCode, which blocks
        // on DataStore.
        val isEmailValid = email.isValidEmail()
        val isPhoneValid = phoneNumber.isValidPhoneNumber(getCountryCode())
        // A digit takes precedence over the special-character check, so a name such as "J0hn"
        // shows only the digit error.
        if (firstName.containsDigit()) {
            setState { firstNameNumberOnlyErrorFromContext(context) }
        } else {
            if (firstName.isValidCityName()) setState { clearFirstErrorText() } else setState { specialCharactersErrorFromContext(context) }
        }
        // The last name follows the same order: the digit error first, then the city-name rule.
        if (lastName.containsDigit()) {
            setState { LastNameNumberOnlyErrorReducer(context).invoke(this) }
        } else {
            if (lastName.isValidCityName()) setState { clearLastErrorText() } else setState { lastErrorFromContext(context) }
        }
        // Email and phone errors are set or cleared on every call, so stale errors from an earlier
        // attempt are replaced.
        if (isEmailValid) setState { clearEmailErrorText() } else setState { EmailFormatErrorReducer(context).invoke(this) }
        if (isPhoneValid) setState { clearPhoneNumberErrorText() } else setState {
            phoneNumberErrorFromContext(
                context
            )
        }

        // Repeats the name checks rather than reading back the state. The result is true only when
        // all four fields pass, and the error texts are already in the state whichever way it
        // returns.
        return !firstName.containsDigit() && !lastName.containsDigit() &&
                firstName.isValidCityName() && lastName.isValidCityName() &&
                isEmailValid && isPhoneValid
    }
}
