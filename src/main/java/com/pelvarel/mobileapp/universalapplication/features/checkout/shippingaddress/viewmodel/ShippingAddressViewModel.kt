/*
 * Drives the shipping address form by keeping a ShippingAddressState that every change goes
 * through as a setState reducer. At creation it reads from DataStore whether the user is outside
 * North America and publishes that both as a flow and into the state. Field, checkbox, region and
 * zip handlers write the new value and most of them then recompute the confirm button state.
 * Verify, add, logged-in add, edit, delete and zip lookup each build a use case flow in
 * viewModelScope, with start, error and completion hooks that move the state through loading,
 * error and result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.Countries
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
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSaveAddressApiError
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

/**
 * Helpers come in through the constructor, but the use cases are field-injected, so they can be
 * used only once Hilt has finished injection; the init block touches neither of them.
 */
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
     * Used only by deleteAddress; reading it before field injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deleteShippingAddressUseCase: DeleteShippingAddressUseCase

    /**
     * Supplies the verify, guest add, logged-in add, edit and location lookup use cases used
     * below.
     */
    @Inject
    lateinit var shippingAddressDependencies: ShippingAddressDependencies

    // Cleared by the enrollment mobile number field whenever the number is edited.
    var isMobileNumberExisted = false

    /**
     * Null means the region check in init has not finished yet; after that it holds true or false.
     */
    private val _isNonNorthAmericanUser = MutableStateFlow<Boolean?>(null)
    val isNonNorthAmericanUser: StateFlow<Boolean?> = _isNonNorthAmericanUser

    /**
     * Runs on ioDispatcher because the check reads DataStore, so it finishes some time after
     * construction and the UI must handle the initial null.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            LocationUtils.isNonNorthAmericanUser(dataStoreUtility).let { isNonNorthAmericanUser ->
                _isNonNorthAmericanUser.emit(isNonNorthAmericanUser)
                // The same value goes into the state as well, so code reading the state and
                // collectors of the flow see the same answer.
                setState { nonNorthAmericanStateUpdate(this, isNonNorthAmericanUser) }
            }
        }
    }

    /**
     * Only the first non-null argument in parameter order is applied. For example,
     * updateValues(firstName = "A", email = "b") changes only the first name. With every argument
     * null nothing changes and the confirm button is not recomputed.
     */
    fun updateValues(
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null,
        email: String? = null,
        addressLine1: String? = null,
        addressLine2: String? = null,
    ) {
        when {
            firstName != null -> {
                setState { onFirstNameValueChanged(firstName)(this) }
                updateConfirmButtonState()
            }

            lastName != null -> {
                setState { UpdateValuesLastName(lastName)(this) }
                updateConfirmButtonState()
            }

            phoneNumber != null -> {
                // Commas and periods are removed before storing, so "555.123,4567" becomes
                // "5551234567"; other characters are kept.
                val cleanPhone = phoneNumber.replace(",", "").replace(".", "")
                setState { UpdateValuesPhoneNumber(cleanPhone)(this) }
                updateConfirmButtonState()
            }

            email != null -> {
                setState { UpdateValuesEmail(email)(this) }
                updateConfirmButtonState()
            }

            addressLine1 != null -> {
                setState { UpdateValuesAddressLine1(addressLine1)(this) }
                updateConfirmButtonState()
            }

            addressLine2 != null -> {
                setState { UpdateValuesAddressLine2(addressLine2)(this) }
                updateConfirmButtonState()
            }
        }
    }

    /**
     * The three checkbox callbacks only flip their flag in the state and, unlike the text fields,
     * do not recompute the confirm button.
     */
    val onSetAsDefaultAddressChecked: ((Boolean) -> Unit) = { isChecked ->
        setState {
            updateDefaultAddressChecked(this, isChecked)
        }
    }

    val onSetAsShippingAddressChecked: ((Boolean) -> Unit) = { isChecked ->
        setState {
            updateShippingAddressChecked(this, isChecked)
        }
    }

    val onSetAsBillingAddressChecked: ((Boolean) -> Unit) = { isChecked ->
        setState {
            setAsBillingAddressCheckedUpdate(this, isChecked)
        }
    }

    /**
     * When isRegionUpdate is true, state is ignored: the code is stored first and the postal
     * region name is then looked up from that same code. Otherwise only the state text is set and
     * regionCode is ignored. In both cases the confirm button is recomputed afterwards.
     */
    fun updateStateOrRegion(regionCode: String = "", state: String = "", isRegionUpdate: Boolean = false) {
        if (isRegionUpdate) {
            setState { updateRegionCode(regionCode)(this) }
            setState { onUpdatePostalComponentValues(region = getRegionName(regionCode)) }
        } else {
            setState { onStateValueChanged(state)(this) }
        }
        updateConfirmButtonState()
    }

    /**
     * Blocks the calling thread until DataStore emits its first value. When no country is stored,
     * "US" is used, and the result is always passed through Countries.fromCode before returning.
     */
    fun getCountryCode(): String {
        return runBlocking {
            dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first() ?: "US"
        }.let { Countries.fromCode(it).countryCode }
    }

    /**
     * Suspend so it can run inside the flow's catch block. It first records the analytics error
     * event and then maps the throwable into form state.
     */
    internal suspend fun handleVerifyAddressError(
        throwable: Throwable, verifyAddressRequest: VerifyAddress,
        isMyAddresses: Boolean, isFromRelease: Boolean, isEditAddress: Boolean
    ) {
        val errorEventParams = AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
            source = when {
                // isMyAddresses wins over isFromRelease; with both false the source is "checkout".
                isMyAddresses -> "my_account"
                isFromRelease -> "releases"
                else -> "checkout"
            },
            failure = throwable.toFailure(), params = verifyAddressRequest,
            event = getScreenName(isMyAddresses, isFromRelease, isEditAddress),
            eventAction = getScreenType(isMyAddresses, isFromRelease),
            sortOrderInSequence = 1
        )
        ErrorTrackingUtils.trackErrorEvent(
            errorEventParams,
            userEventParams,
        )

        setState {
            verifyAddressErrorMapper(this, throwable)
        }
    }

    /**
     * Errors from the account flow go to clearLoggedEmailOnError instead of reaching the
     * coroutine, and every emitted account updates the email. The returned Job lets the caller
     * cancel the collection.
     */
    fun updateLoggedEmail() = viewModelScope.launch {
        userEventParams.accountInfoUseCase.buildFlow(None)
            .catch(clearLoggedEmailOnError()).collect { account -> updateEmailFromAccount(account) }
    }


    /**
     * isMyAddresses is checked before isFromRelease. For example, (true, true, false) gives
     * "Account: Account Details: Addresses: Add Address", and with both screen flags false the
     * result is an empty string whatever isEditAddress is.
     */
    fun getScreenName(isMyAddresses: Boolean, isFromRelease: Boolean, isEditAddress: Boolean = false): String {
        return when {
            isMyAddresses && isEditAddress -> "Account: Account Details: Addresses: Edit"
            isMyAddresses && !isEditAddress -> "Account: Account Details: Addresses: Add Address"
            isFromRelease && isEditAddress -> "Releases: Edit Shipping Address"
            isFromRelease && !isEditAddress -> "Releases: Add Shipping Address"
            else -> ""
        }
    }

    /**
     * Same precedence as getScreenName, with an empty string for the checkout flow.
     */
    fun getScreenType(isMyAddresses: Boolean, isFromRelease: Boolean): String {
        return when {
            isMyAddresses -> "account"
            isFromRelease -> "releases"
            else -> ""
        }
    }

    /**
     * The branch is chosen from isBilling and isChecked. Billing checked, shipping checked and
     * shipping unchecked each run a single reducer, while billing unchecked also resets the form.
     * For example, isBilling = false with isChecked = false goes to updateSameAsShippingOrBilling.
     */
    fun setSameAsShippingOrBillingCheckboxClicked(
        isChecked: Boolean,
        isBilling: Boolean,
        sameAsShipping: Boolean,
        sameAsBilling: Boolean,
        sameAsShippingOrBillingFromPreviousScreen: Boolean
    ) {
        when {
            isBilling && isChecked -> setState {
                sameAsShippingOrBillingCheckboxClicked(sameAsShipping, sameAsBilling, sameAsShippingOrBillingFromPreviousScreen)(this)
            }
            !isBilling && isChecked -> setState {
                sameAsShippingOrBillingStateUpdate(sameAsShipping, sameAsBilling, sameAsShippingOrBillingFromPreviousScreen)(this)
            }
            isBilling -> {
                // The reset runs before the reducer, so the reducer's flags are applied to the
                // state the reset leaves behind.
                resetAllValues()
                setState {
                    sameAsShippingOrBillingReducer(sameAsShipping, sameAsBilling, sameAsShippingOrBillingFromPreviousScreen)(this)
                }
            }
            else -> setState {
                updateSameAsShippingOrBilling(this, sameAsShipping, sameAsBilling, sameAsShippingOrBillingFromPreviousScreen)
            }
        }
    }

    /**
     * The APO/FPO flag is set from isChecked, but the region, state, region id, zip and city are
     * cleared whether the box is checked or unchecked. The confirm button is recomputed last so
     * that it sees the cleared fields.
     */
    val onMilitaryCheckBoxClicked: (Boolean) -> Unit = { isChecked ->
        setState {
            militaryCheckBoxApoFpo(this, isChecked)
        }
        setState {
            militaryCheckBoxClearRegion(this)
        }
        setState {
            militaryCheckBoxClearState(this)
        }
        setState {
            militaryCheckBoxClearRegionId(this)
        }
        setState {
            militaryCheckBoxClearZipCode(this)
        }
        setState {
            militaryCheckBoxClearCity(this)
        }
        updateConfirmButtonState()
    }

    fun verifyShippingAddress(verifyAddress: VerifyAddress, isMyAddresses: Boolean =
        false, isFromRelease: Boolean = false, isEditAddress: Boolean = false
    ) {
        // Inside with(verifyAddress), this refers to the request when the use case data is built,
        // but inside each setState block it refers to the state.
        viewModelScope.launch {
            with(verifyAddress) {
                shippingAddressDependencies.verifyShippingAddressUseCase.buildFlow(
                    VerifyShippingAddressUseCaseData(
                        this
                    )
                )
                    .onStart { setState { showLoadingState(this) } }
                    .catch {
                        // The error is absorbed here, so onCompletion below still runs with no
                        // cause and checkLoadingAfterVerify runs after both success and failure.
                        handleVerifyAddressError(
                            throwable = it,
                            verifyAddressRequest = verifyAddress,
                            isMyAddresses = isMyAddresses,
                            isFromRelease = isFromRelease,
                            isEditAddress = isEditAddress
                        )
                    }
                    .onCompletion {
                        checkLoadingAfterVerify()
                    }
                    .collect { response -> applyVerifyResponse(response) }
            }
        }
    }

    fun addCheckoutAddress(
        cartAddress: CartAddress
    ) {
        viewModelScope.launch {
            // The assembled flow is handed to collectCheckoutAddress, which collects it and
            // applies the responses; this method only attaches the start, error and completion
            // hooks.
            shippingAddressDependencies.shippingAddressUseCase.buildFlow(
                ShippingAddressUseCaseData(cartAddress)
            )
                .onStart {
                    addCheckoutAddressStart()
                }
                .catch {
                    addCheckoutAddressError(it)
                }
                .onCompletion {
                    addCheckoutAddressCommonData()
                }.let { collectCheckoutAddress(it) }
        }
    }

    fun deleteAddress(addressID: String) {
        viewModelScope.launch {
            // The use case flow is collected directly, with no completion step. Apart from the
            // error case, the delete state changes only through what the flow emits.
            deleteShippingAddressUseCase.buildFlow(addressID)
                .onStart {
                    deleteAddressStarted(this)
                }
                .catch {
                    // After a failure only the error state is set here; the loading state is
                    // changed only by what the collector receives.
                    setState { deleteAddressErrorState(this) }
                }
                .onCompletion { }
                .collect(DeleteAddressCollector(this@ShippingAddressViewModel))
        }
    }

    fun addCheckoutAddressLoggedIn(
        cartAddress: AddAddress
    ) {
        viewModelScope.launch {
            // The AddAddress is passed to the use case as it is, unlike the guest path, which
            // wraps its address in ShippingAddressUseCaseData.
            shippingAddressDependencies.shippingAddressLoggedInUseCase.buildFlow(
                    cartAddress
                )
                .onStart {
                    startAddressSaving(this)
                }
                .catch {
                    failAddressSave(this, it)
                }
                .onCompletion { }
                .let { collectAddressResponses(it) }
        }
    }

    fun editAddress(
        cartAddress: AddAddress,
        addressID: String
    ) {
        // Bundles the id and the new address into the single request the edit use case takes.
        val editAddress = EditAddressRequest(
            addressID,
            cartAddress
        )
        viewModelScope.launch {
            shippingAddressDependencies.shippingEditAddressLoggedInUseCase.buildFlow(
                editAddress
            ).onStart {
                setState {
                    onLoading(true)
                }
            }
                .catch {
                    setState {
                        // On failure this sets only the save-error flag; the loading flag set in
                        // onStart is not cleared here.
                        onSaveAddressApiError(true)
                    }
                }
                .onCompletion { }
                .let { editAddressCollect(it) }
        }
    }

    fun onZipCodeChange(newZipCode: String) {

        // The typed zip is stored at once, before any lookup, so the field always shows what the
        // user entered.
        setState {
            updateZipCode(this, newZipCode)
        }

        // Look up city and state once more than four characters have been entered
        if (newZipCode.length > 4) {
            viewModelScope.launch {
                shippingAddressDependencies.locationLookUpUseCase.buildFlow(
                    LocationLookUpUseCaseData(newZipCode)
                )
                    .catch {
                        handleZipCodeError(it)
                    }
                    .onCompletion {
                        onZipCodeLookupFinished()
                    }
                    .let { collectZipCodeLookup(this, it) }
            }
        }

        // Runs as soon as the lookup has been launched, without waiting for it, so the button
        // reflects the typed zip rather than the looked-up city and state.
        updateConfirmButtonState()
    }

    fun updateZipDetailsWith(
        response: LocationLookUpResponse
    ) {
        // A missing city or state is checked as an empty string.
        if (isMilitary(response.city ?: "", response.state ?: "")) {
            setState { UpdateZipDetailsApoFpoOn()(this) }
            // In the military case the city value is used as the region id and also as the key for
            // the region name, and its title-cased form is stored. When the city is null, all
            // three updates are skipped.
            response.city?.let { city ->
                setState { onUpdatePostalComponentValues(regionId = city) }
                setState { onUpdatePostalComponentValues(region = getRegionName(city)) }
                setState { UpdateZipDetailsTitleCased(city)(this) }
            }
            response.state?.let { stateValue ->
                setState { UpdateZipDetailsOtherField(stateValue)(this) }
            }
        } else {
            // A non-military result turns APO/FPO off and applies the whole response in one
            // reducer.
            setState { UpdateZipDetailsApoFpoOff()(this) }
            setState { updateZipDetailsState(this, response) }
        }
    }
}
