/*
 * Drives the address verification step of checkout, holding an AddressVerificationState through
 * StateManager and changing it on dialog clicks and address selection. Guest saves build a
 * CartAddress from the entered state, letting an optional suggested address override some fields,
 * and send it through the guest shipping use case. Logged-in saves go through either the add or
 * the edit use case, chosen by the isEdit flag in AddAddressParameters. Each save flow hands its
 * start, error, completion and collect steps to helper functions or handler objects that receive
 * this view model. Name lookups read lists from StateRegionUtils, and country checks block the
 * caller while the stored user-selected country is read.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.normalizeCountryCode
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.EditAddressRequest
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.SuggestedAddresses
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCaseData
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.utils.toEuRegionIsoCode
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Hilt supplies every constructor argument, and initialState becomes the first state held by
 * StateManager; each setState block below builds the next state from its receiver, the current
 * state.
 */
@HiltViewModel
class AddressVerificationViewModel @Inject constructor(
    initialState: AddressVerificationState,
    val stateRegionUtils: StateRegionUtils,
    internal val sessionDataManager: SessionDataManager,
    private val shippingAddressUseCase: ShippingAddressUseCase,
    private val shippingEditAddressLoggedInUseCase: ShippingEditAddressLoggedInUseCase,
    private val shippingAddressLoggedInUseCase: ShippingAddressLoggedInUseCase,
    val buildConfigValues: BuildConfigValues,
    val userEventParams: UserEventParams,
    val commonData: CommonData,
    val dataStoreUtility: DataStoreUtility
) : StateManager<AddressVerificationState>(initialState) {

    /**
     * The new state is whatever onDialogClickState returns for the current state.
     */
    fun onDialogClick() {
        setState {
            onDialogClickState(this)
        }
    }

    /**
     * The chosen address string is passed with the current state to updateSelectedAddressState,
     * whose result replaces the state.
     */
    fun updateSelectedAddress(selectedAddress: String) {
        setState {
            updateSelectedAddressState(this, selectedAddress)
        }
    }

    /**
     * Returns the name of the first province whose id equals stateCode, so with duplicate ids the
     * earliest entry wins; any code with no match yields an empty string.
     */
    fun getStateName(stateCode: String): String {
        // Search in provinces
        stateRegionUtils.getProvinces().firstOrNull { it.id == stateCode }?.let { return it.name }

        // An empty string, not null, signals a code with no province.
        return ""
    }
    /**
     * Looks up territories the same way; addAddressGuest calls it with the build config country to
     * fill countryName when no suggestion gives one.
     */
    fun getCountryName(regionCode: String): String{
        // Search in territories
        stateRegionUtils.getTerritories().firstOrNull { it.id == regionCode }?.let { return it.name }
        return ""
    }
    /**
     * runBlocking suspends the calling thread until the first value of the stored preference
     * arrives; a missing preference falls back to the build config country.
     */
    fun getUserSelectedCountryIsoCode(): String {
        return runBlocking {
            dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first()
                ?: buildConfigValues.country
        }
    }

    /**
     * Same first-match lookup over regions, returning an empty string when no region id matches.
     */
    fun getMilitaryStateName(stateCode: String): String {
        // Search in regions
        stateRegionUtils.getRegions().firstOrNull { it.id == stateCode }?.let { return it.name }
        return ""
    }

    /**
     * Unlike getUserSelectedCountryIsoCode, a missing preference falls back to "US" here rather
     * than the build config country, so with nothing stored the result is false.
     */
    fun isCountryUK(): Boolean {
        val country = runBlocking {
            dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first() ?: "US"
        }.let { normalizeCountryCode(it) }
        // The code is normalized first, so both "UK" and "GB" count; for example a stored "GB"
        // returns true.
        return country == "UK" || country == "GB"
    }
    /**
     * isMyAddresses is checked first, so both flags true gives "account", and both false gives an
     * empty string.
     */
    internal fun getScreenType(isMyAddresses: Boolean, isFromRelease: Boolean): String {
        return if (isMyAddresses) "account"
        else if (isFromRelease) "releases" else ""
    }

    /**
     * Same precedence as getScreenType: isMyAddresses wins over isFromRelease, and neither flag
     * gives an empty name.
     */
    internal fun getScreenName(isMyAddresses: Boolean, isFromRelease: Boolean): String {
        return if (isMyAddresses) "Account: Account Details: Addresses: Add Address : Verify"
        else if (isFromRelease) "Releases: Add Address Verify" else ""
    }


    /**
     * Adds a new Address.
     *
     * - `shippingAddressState` [ShippingAddressState]: State data for the new Address
     *
     */
    fun addAddress(
        shippingAddressState: ShippingAddressState,
        suggestedAddresses: SuggestedAddresses? = null,
        addAddressParameters: AddAddressParameters
    ) {
        // The work is delegated to addAddressAfterVerification, which reports results to this view
        // model.
        viewModelScope.launch {
            // Launched in viewModelScope, so the work is cancelled if the view model is cleared,
            // and addAddress returns before it finishes.
            addAddressAfterVerification(suggestedAddresses, shippingAddressState, addAddressParameters)
        }
    }

    /**
     * Adds a new Address for Guest.
     *
     * - `shippingAddressState` [ShippingAddressState]: State data for the new Address
     *
     */
    fun addAddressGuest(
        shippingAddressState: ShippingAddressState,
        suggestedAddresses: SuggestedAddresses? = null,
        line1: String?,
        line2: String?,
        postalCode: String?,
        isForShipping: Boolean = false
    ) {
        // False only when saving for shipping and the user unchecked sameAsBilling; for example
        // isForShipping true with sameAsBilling false gives false, while isForShipping false gives
        // true whatever sameAsBilling holds.
        val isBillingSame = when {
            isForShipping && !shippingAddressState.sameAsBilling -> false
            else -> true
        }

        // Mirror of isBillingSame: false only when saving for billing and sameAsShipping is
        // unchecked.
        val isShippingSame = when {
            !isForShipping && !shippingAddressState.sameAsShipping -> false
            else -> true
        }
        // Either code is null when there is no suggestion or the suggestion has no region.
        val regionIsoCode = suggestedAddresses?.region?.isocode
        val regionIsoShortCode = suggestedAddresses?.region?.isocodeShort
        // Nullable result; when it is null the entered state fills the region codes below.
        val euRegionIsoCode = toEuRegionIsoCode(buildConfigValues.country)

        // Fall back to the EU region codes or the entered state when no suggested region code is given
        val isoCode = if (regionIsoCode.isNullOrEmpty()) {
            // Example: no suggested code, no EU mapping, country "US" and state "CA" give "US-CA"
            // here and "CA" as the short code.
            euRegionIsoCode?.isoCode ?: "${buildConfigValues.country}-${shippingAddressState.state}"
        } else regionIsoCode
        // The choice depends on the full suggested code, not the short one, so a suggestion with a
        // full code but no short code leaves isoCodeShort null.
        val isoCodeShort = if (regionIsoCode.isNullOrEmpty()) {
            euRegionIsoCode?.isoCodeShort ?: shippingAddressState.state
        } else regionIsoShortCode

        // Suggested values take precedence over entered ones for town, region, country and country
        // code.
        val cartAddress = CartAddress(
            line1 = line1,
            isFPO = shippingAddressState.isApoFpo,
            line2 = line2,
            addressType = "NORMAL",
            saveInAddressBook = true,
            city = suggestedAddresses?.town ?: getGuestUserCity(shippingAddressState),
            email = shippingAddressState.email,
            firstName = shippingAddressState.firstName,
            lastName = shippingAddressState.lastName,
            phone = shippingAddressState.phoneNumber,
            postalCode = postalCode,
            isShipping = isShippingSame,
            isBilling = isBillingSame,
            regionName = suggestedAddresses?.region?.name ?: shippingAddressState.region,
            regionIsocode = isoCode,
            regionIsocodeShort = isoCodeShort,
            countryName = suggestedAddresses?.country?.name ?: getCountryName(buildConfigValues.country),
            countryIsocode = suggestedAddresses?.country?.isocode ?: buildConfigValues.country,
        )
        // callAPIAddAddressGuest launches its own coroutine, so this method returns before the
        // save completes.
        callAPIAddAddressGuest(cartAddress)
    }

    /**
     * Adds a new Address for Guest Call for Add Address.
     *
     * - `cartAddress` [cartAddress]: cartAddress data
     *
     */
    fun callAPIAddAddressGuest(cartAddress: CartAddress) {
        // The decorated flow is handed to addAddressGuestCollect; since the flow is cold, nothing
        // runs, including the start step, until that function collects it.
        viewModelScope.launch {
            // The cart address is wrapped as the use case input.
            val input = ShippingAddressUseCaseData(cartAddress)
            // catch records the error, so no result reaches the collector. onCompletion still
            // runs after both success and failure.
            shippingAddressUseCase.buildFlow(input)
                .onStart { addAddressGuestStart(this) }
                .catch { addAddressGuestError(this, it) }
                .onCompletion { addAddressGuestCompletion(this, it) }
                .let { addAddressGuestCollect(it) }
        }
    }

    /**
     * Adds a new Address for Logged in User.
     *
     * - `cartAddress` [cartAddress]: cartAddress data
     *
     */
    fun callAddressLoggedInUser(
        addAddress: AddAddress,
        cartAddress: CartAddress,
        isFirstAddress: Boolean,
        isMyReleases: Boolean = false,
        isMyAddresses: Boolean = false
    ) {
        // Runs in viewModelScope, so an in-flight save is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // The state is updated before the save flow is collected, so this change comes before
            // the flow's own start step.
            setState { onLoading(true) }
            // Each step builds a new handler bound to this view model; only the collect step gets
            // the caller's flags and cartAddress, which it uses to handle each emitted response.
            shippingAddressLoggedInUseCase.buildFlow(addAddress)
                .onStart { AddAddressCollector(this@AddressVerificationViewModel)(this) }
                .catch { AddAddressErrorHandler(this@AddressVerificationViewModel)(this, it) }
                .onCompletion { AddAddressCompletionHandler(this@AddressVerificationViewModel)(this, it) }
                .collect { response ->
                    CollectAddAddressResponse(
                        isFirstAddress = isFirstAddress,
                        isMyAddresses = isMyAddresses,
                        isMyReleases = isMyReleases,
                        model = this@AddressVerificationViewModel,
                        cartAddress = cartAddress
                    )(response)
                }
        }
    }

    /**
     * Edits an address for Logged in User.
     *
     * - `addAddress` [addAddress]: Address request data
     * - `addressID` [String]: Id of the address being edited
     * - `cartAddress` [cartAddress]: cartAddress data
     * - `addAddressParameters` [AddAddressParameters]: Add Address related params
     *
     */
    fun editAddress(
        addAddress: AddAddress,
        addressID: String,
        cartAddress: CartAddress,
        addAddressParameters: AddAddressParameters,
    ) {
        // isEdit picks the edit use case; otherwise the address is added as new through
        // callAddressLoggedInUser.
        if (addAddressParameters.isEdit) {
            // The edit request pairs the id of the address being changed with the new address
            // data.
            val params = EditAddressRequest(addressID, addAddress)
            viewModelScope.launch {
                // The error handler also receives addAddressParameters, and collection happens in
                // EditAddressResultCollectInScope, which is invoked with this coroutine scope.
                shippingEditAddressLoggedInUseCase.buildFlow(params)
                    .onStart { EditAddressLoadingCollector(this@AddressVerificationViewModel).invoke(this) }
                    .catch { EditAddressErrorHandler(this@AddressVerificationViewModel, addAddressParameters).invoke(this, it) }
                    .onCompletion { EditAddressCompletionHandler(this@AddressVerificationViewModel).invoke(this, it) }
                    .let { edited ->
                        EditAddressResultCollectInScope(
                            edited,
                            addAddressParameters,
                            cartAddress,
                            addressID,
                            this@AddressVerificationViewModel
                        ).invoke(this)
                    }
            }

        } else {
            // Arguments are positional: isFromRelease fills the isMyReleases parameter and
            // isMyAddresses fills isMyAddresses, matching the signature's order.
            callAddressLoggedInUser(
                addAddress,
                cartAddress,
                addAddressParameters.isFirstAddress,
                addAddressParameters.isFromRelease,
                addAddressParameters.isMyAddresses
            )
        }
    }
}
