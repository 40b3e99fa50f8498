package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.toCountryCode
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.EditAddressRequest
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookUpResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.VerifyAddress
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.DeleteShippingAddressUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.LocationLookUpUseCaseData
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCaseData
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.VerifyShippingAddressUseCaseData
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ShippingAddressViewModel @Inject constructor(
    @DispatcherModule.IoDispatcher val ioDispatcher: CoroutineDispatcher,
    initialState: ShippingAddressState,
    val stateRegionUtils: StateRegionUtils,
    val userEventParams: UserEventParams,
    val buildConfigValues: BuildConfigValues,
    val commonData: CommonData,
    private val locationUtils: LocationUtils,
    val dataStoreUtility: DataStoreUtility
) : StateManager<ShippingAddressState>(initialState = initialState) {

    /**
     * Hilt fills these fields after the constructor runs, so the init block must not touch them.
     */
    @Inject
    lateinit var deleteShippingAddressUseCase: DeleteShippingAddressUseCase

    @Inject
    lateinit var shippingAddressDependencies: ShippingAddressDependencies

    /**
     * Null means the lookup in init has not finished yet; observers should treat it as unknown,
     * not as false.
     */
    private val _isNonNorthAmericanUser = MutableStateFlow<Boolean?>(null)
    val isNonNorthAmericanUser: StateFlow<Boolean?> = _isNonNorthAmericanUser

    init {
        // The region check runs on the IO dispatcher. The flow and the screen state are updated
        // together once it returns.
        viewModelScope.launch(ioDispatcher) {
            locationUtils.isNonNorthAmericanUser(dataStoreUtility).let { isNonNorthAmericanUser ->
                _isNonNorthAmericanUser.emit(isNonNorthAmericanUser)
                setState { setNonNorthAmericanUserState(isNonNorthAmericanUser) }
            }
        }
    }

    fun updateValues(
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null,
        email: String? = null,
        addressLine1: String? = null,
        addressLine2: String? = null,
    ) {
        // Only the first non-null argument is applied, so each call updates exactly one field.
        // Passing two values updates only the one listed earlier here.
        when {
            firstName != null -> {
                setState { firstNameState(firstName) }
                updateConfirmButtonState(this@ShippingAddressViewModel)
            }

            lastName != null -> {
                setState { lastNameState(lastName) }
                updateConfirmButtonState(this@ShippingAddressViewModel)
            }

            phoneNumber != null -> {
                // Commas and periods are stripped before storing, e.g. "555.123,4567" becomes
                // "5551234567". Other separators such as spaces or dashes are kept.
                val cleanPhone = phoneNumber.replace(",", "").replace(".", "")
                setState { phoneNumberState(cleanPhone) }
                updateConfirmButtonState(this@ShippingAddressViewModel)
            }

            email != null -> {
                setState { emailState(email) }
                updateConfirmButtonState(this@ShippingAddressViewModel)
            }

            addressLine1 != null -> {
                setState { addressLine1State(addressLine1) }
                updateConfirmButtonState(this@ShippingAddressViewModel)
            }

            addressLine2 != null -> {
                setState { addressLine2State(addressLine2) }
                updateConfirmButtonState(this@ShippingAddressViewModel)
            }
        }
    }

    val onSetAsDefaultAddressChecked: ((Boolean) -> Unit) = { isChecked ->
        setState {
            setAsDefaultAddressCheckedState(isChecked)
        }
    }

    val onSetAsShippingAddressChecked: ((Boolean) -> Unit) = { isChecked ->
        setState {
            setAsShippingAddressCheckedState(isChecked)
        }
    }

    val onSetAsBillingAddressChecked: ((Boolean) -> Unit) = { isChecked ->
        setState {
            setAsBillingAddressCheckedState(isChecked)
        }
    }

    fun updateStateOrRegion(regionCode: String = "", state: String = "", isRegionUpdate: Boolean = false) {
        // A region update also refreshes the postal component's region name. A plain state update
        // does not touch it.
        if (isRegionUpdate) {
            setState { regionCodeState(regionCode) }
            setState { onUpdatePostalComponentValues(region = getRegionName(regionCode)) }
        } else {
            setState { stateFieldState(state) }
        }
        updateConfirmButtonState(this@ShippingAddressViewModel)
    }

    fun getCountryCode(): String {
        // runBlocking holds the calling thread until the DataStore emits its first value. If no
        // country was ever selected, the stored value is null and "US" is used.
        return runBlocking {
            dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry, null).first() ?: "US"
        }.toCountryCode()
    }

    private suspend fun handleVerifyAddressError(
        throwable: Throwable, verifyAddressRequest: VerifyAddress,
        isMyAddresses: Boolean, isFromRelease: Boolean, isEditAddress: Boolean
    ) {
        val errorEventParams = AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
            appSection = when {
                isMyAddresses -> "my_account"
                isFromRelease -> "releases"
                else -> "checkout"
            },
            failure = throwable.toFailure(), itemInfo = verifyAddressRequest,
            screenName = getScreenName(isMyAddresses, isFromRelease, isEditAddress),
            screenType = getScreenType(isMyAddresses, isFromRelease),
            impressionFlag = 1
        )
        ErrorTrackingUtils.trackErrorEvent(
            trackErrorEventParams = errorEventParams,
            userEventParams = userEventParams,
        )

        setState {
            verifyAddressErrorState(throwable)
        }
    }

    /**
     * Account-info failures are not shown; they only reset the toast status.
     */
    fun updateLoggedEmail() = viewModelScope.launch {
        userEventParams.accountInfoUseCase.buildFlow(None)
            .catch { resetToastStatus() }.collectInScope(this@ShippingAddressViewModel)
    }


    fun getScreenName(isMyAddresses: Boolean, isFromRelease: Boolean, isEditAddress: Boolean = false): String {
        // The checkout flow, where neither flag is set, gets an empty screen name whatever
        // isEditAddress is.
        return when {
            isMyAddresses && isEditAddress -> "Account: Account Details: Addresses: Edit"
            isMyAddresses && !isEditAddress -> "Account: Account Details: Addresses: Add Address"
            isFromRelease && isEditAddress -> "Releases: Edit Shipping Address"
            isFromRelease && !isEditAddress -> "Releases: Add Shipping Address"
            else -> ""
        }
    }

    fun getScreenType(isMyAddresses: Boolean, isFromRelease: Boolean): String {
        return when {
            isMyAddresses -> "account"
            isFromRelease -> "releases"
            else -> ""
        }
    }

    fun setSameAsShippingOrBillingCheckboxClicked(
        isChecked: Boolean,
        isBilling: Boolean,
        sameAsShipping: Boolean,
        sameAsBilling: Boolean,
        sameAsShippingOrBillingFromPreviousScreen: Boolean
    ) {
        when {
            isBilling && isChecked -> setState {
                sameAsShippingOrBillingState1(sameAsShipping, sameAsBilling, sameAsShippingOrBillingFromPreviousScreen)
            }
            !isBilling && isChecked -> setState {
                sameAsShippingOrBillingState3(sameAsShipping, sameAsBilling, sameAsShippingOrBillingFromPreviousScreen)
            }
            // Only unchecking the billing box resets all values. The reset must come before the
            // new state, or the state would be wiped.
            isBilling -> {
                resetAllValues()
                setState {
                    sameAsShippingOrBillingState2(sameAsShipping, sameAsBilling, sameAsShippingOrBillingFromPreviousScreen)
                }
            }
            else -> setState {
                sameAsShippingOrBillingState4(sameAsShipping, sameAsBilling, sameAsShippingOrBillingFromPreviousScreen)
            }
        }
    }

    /**
     * Each step's setState sees the result of the one before it, so these calls must stay in this
     * order. The confirm button is checked only after the last step.
     */
    val onMilitaryCheckBoxClicked: (Boolean) -> Unit = { isChecked ->
        setState {
            militaryCheckBoxClickedState(isChecked)
        }
        setState {
            militaryStep2()
        }
        setState {
            militaryStep3()
        }
        setState {
            militaryStep4()
        }
        setState {
            militaryStep5()
        }
        setState {
            militaryStep6()
        }
        updateConfirmButtonState(this@ShippingAddressViewModel)
    }

    fun verifyShippingAddress(verifyAddress: VerifyAddress, isMyAddresses: Boolean =
        false, isFromRelease: Boolean = false, isEditAddress: Boolean = false
    ) {
        viewModelScope.launch {
            // Inside with(), `this` is verifyAddress, which is what becomes the request.
            with(verifyAddress) {
                shippingAddressDependencies.verifyShippingAddressUseCase.buildFlow(
                    VerifyShippingAddressUseCaseData(
                        verifyAddressRequest = this
                    )
                )
                    .onStart { setState { verifyAddressState1() } }
                    .catch {
                        // The error is tracked for analytics before the screen state records it.
                        handleVerifyAddressError(
                            throwable = it,
                            verifyAddressRequest = verifyAddress,
                            isMyAddresses = isMyAddresses,
                            isFromRelease = isFromRelease,
                            isEditAddress = isEditAddress
                        )
                    }
                    .onCompletion {
                        // onCompletion runs after success and after a caught error alike, so the
                        // loading state set in onStart is always closed here.
                        setState {
                            verifyAddressCompletionState2()
                        }
                    }
                    .collectInScope(this@ShippingAddressViewModel)
            }
        }
    }

    fun addCheckoutAddress(
        cartAddress: CartAddress
    ) {
        viewModelScope.launch {
            shippingAddressDependencies.shippingAddressUseCase.buildFlow(
                ShippingAddressUseCaseData(cartAddress)
            )
                .onStart {
                    setState { startAddAddressStep1() }
                }
                .catch {
                    setState { errorAddAddressStep2() }
                }
                .onCompletion {
                    // Like verification, this completion step runs whether or not the save failed.
                    setState {
                        completionAddAddressStep3()
                    }
                }.collectInScope(this@ShippingAddressViewModel)
        }
    }

    fun deleteAddress(addressID: String) {
        viewModelScope.launch {
            // The repository flow is collected directly, with no completion step. Apart from the
            // error case, the delete state changes only through what the flow emits.
            deleteShippingAddressUseCase.shippingAddressRepository
                .deleteAddress(addressID)
                .onStart {
                    setState { startDeleteAddressStep1() }
                }
                .catch {
                    setState { errorDeleteAddressStep2() }
                }
                .onCompletion { }
                .collectInScope(this@ShippingAddressViewModel)
        }
    }

    fun addCheckoutAddressLoggedIn(
        cartAddress: AddAddress
    ) {
        viewModelScope.launch {
            shippingAddressDependencies.shippingAddressLoggedInUseCase.shippingAddressRepository
                .saveCheckoutShippingAddressLoggedIn(
                    cartAddress
                )
                .onStart {
                    setState { startAddAddressLoggedIn() }
                }
                .catch {
                    setState { errorAddAddressLoggedIn() }
                }
                .onCompletion { }
                .collectInScope(this@ShippingAddressViewModel)
        }
    }

    fun editAddress(
        cartAddress: AddAddress,
        addressID: String
    ) {
        val editAddress = EditAddressRequest(
            addressID,
            cartAddress
        )
        viewModelScope.launch {
            shippingAddressDependencies.shippingEditAddressLoggedInUseCase.buildFlow(
                editAddress
            ).onStart {
                setState {
                    startEditAddress()
                }
            }
                .catch {
                    setState {
                        errorEditAddress()
                    }
                }
                .onCompletion { }
                .collectInScope(this@ShippingAddressViewModel)
        }
    }

    fun onZipCodeChange(newZipCode: String) {

        setState {
            zipCodeChangeState(newZipCode)
        }

        // Look up city and state once more than four characters have been entered
        if (newZipCode.length > 4) {
            viewModelScope.launch {
                shippingAddressDependencies.locationLookUpUseCase.buildFlow(
                    LocationLookUpUseCaseData(newZipCode)
                )
                    .catch {
                        setState { locationZipCodeStep2() }
                    }
                    .onCompletion {
                        setState { locationZipCodeStep3() }
                    }
                    .collectInScope(this@ShippingAddressViewModel)
            }
        }

        // The confirm button is re-evaluated even when no lookup runs, so editing a short code
        // still updates it.
        updateConfirmButtonState(this@ShippingAddressViewModel)
    }

    fun updateZipDetailsWith(
        response: LocationLookUpResponse
    ) {
        // A missing city or state is passed as an empty string. Fields are only set when the
        // response has them, so a partial response leaves the cleared fields empty.
        if (isMilitary(response.city ?: "", response.state ?: "")) {
            // Zip details are cleared before the military city and state are written, so no value
            // from an earlier lookup survives.
            setState { clearZipDetailsState() }
            response.city?.let { city ->
                setState { militaryCityState(city) }
                setState { onUpdatePostalComponentValues(region = getRegionName(city)) }
                setState { cityState(city) }
            }
            response.state?.let { stateValue ->
                setState { militaryStateState(stateValue) }
            }
        } else {
            setState { nonMilitaryResetState() }
            setState { nonMilitaryResponseState(response) }
        }
    }
}
