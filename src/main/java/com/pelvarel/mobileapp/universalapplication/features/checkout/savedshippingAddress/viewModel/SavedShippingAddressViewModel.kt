/*
 * Loads the user's saved addresses, orders them for a shipping or billing picker, and lets the
 * screen pick an address, set a default, or add a new checkout address. Each action runs a
 * use-case flow in viewModelScope on the injected IO dispatcher and turns emissions, errors and
 * completion into state updates through setState reducers. Fetch and add operations switch loading
 * on when the flow starts and off on completion. Errors go to onSaveAddressApiError. Building the
 * list may also call updateSelectedAddress for the address whose id was passed in.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCaseData
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.backToCheckOutScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onSaveAddressApiError
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onSuccess
import com.pelvarel.mobileapp.core.common.usecase.None
import kotlinx.coroutines.flow.collect
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SavedShippingAddressViewModel @Inject constructor(
    initialState: SavedShippingAddressState,
    @DispatcherModule.IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val savedShippingAddressUseCase: SavedShippingAddressUseCase,
    private val shippingAddressUseCase: ShippingAddressUseCase,
    private val defaultAddressUseCase: SetDefaultAddressUseCase,
    internal val userEventParams: UserEventParams,
    internal val dataStoreUtility:DataStoreUtility,
    val commonData: CommonData
) : StateManager<SavedShippingAddressState>(initialState = initialState) {

    /**
     * Log tag used when updateSelectedAddress catches an exception.
     */
    val tag ="SavedShippingAddressViewModel"

    // API CALL function for save address
    fun getSavedShippingAddress(isShipping:Boolean,addressId:String) {
        // Loading is switched on before the flow is built, and onStart switches it on again once
        // collection begins.
        viewModelScope.launch(ioDispatcher) {
            setState {
                onLoading(true)
            }
            // The fetch takes no input, so the None marker is passed as the use-case parameter.
            savedShippingAddressUseCase.buildFlow(None)
                .onStart {
                    setState {
                        onLoading(true)
                    }
                }.catch { throwable ->
                    setState {
                        onSaveAddressApiError(throwable)
                    }
                }.onCompletion {
                    setState {
                        onLoading(false)
                    }
                }.collect { response ->
                    if (isShipping) {
                        getAllAddressShiping(response, addressId)
                    } else {
                        getAllAddressBilling(response, addressId)
                    }
                }
        }
    }

    /**
     * Puts the default shipping address first, followed by the additional addresses without it.
     * Example: default id "A", additional [A, B, C] and addressId "B" give [A, B, C], with A
     * listed once, and updateSelectedAddress is called for B. The default address is matched
     * against addressId only if it also appears in additionalAddress.
     */
    fun getAllAddressShiping(saved: SavedShippingAddressResponse,addressId:String) {
        var defaultAddressId:String? = null
        if(saved.defaultShippingAddress != null) {
            var allAddressData: ArrayList<AdditionalAddress?> = arrayListOf()
            saved.defaultShippingAddress?.let {
                allAddressData.add(saved.defaultShippingAddress)
                defaultAddressId = saved?.defaultShippingAddress?.id
            }
            saved.additionalAddress?.forEach {
                if (it?.id == addressId) {
                    updateSelectedAddress(it)
                }
                // An entry that is null has a null id, which differs from a non-null default id,
                // so it is added here and later removed by filterNotNull.
                if (it?.id != defaultAddressId) {
                    allAddressData.add(it)
                }
            }
            setState {
                onSuccess(saved, allAddressData.filterNotNull(), addressId)
            }
        }
        else{
            setState {
                // With no default shipping address, the state comes from
                // GetAllAddressShippingReducer applied to the current state, not from onSuccess.
                GetAllAddressShippingReducer(saved, addressId)(this)
            }
        }
    }


    /**
     * Mirrors getAllAddressShiping but keys on defaultBillingAddress, and the same addressId
     * matching also triggers updateSelectedAddress.
     */
    fun getAllAddressBilling(saved: SavedShippingAddressResponse,addressId:String) {
        var defaultAddressId:String? = null
        if(saved.defaultBillingAddress != null) {
            var allAddressData: ArrayList<AdditionalAddress?> = arrayListOf()
            saved.defaultBillingAddress?.let {
                allAddressData.add(saved.defaultBillingAddress)
                defaultAddressId = saved?.defaultBillingAddress?.id
            }
            saved.additionalAddress?.forEach {
                if (it?.id == addressId) {
                    updateSelectedAddress(it)
                }
               if (it?.id != defaultAddressId) {
                    allAddressData.add(it)
                }
            }
            setState {
                onSuccess(saved, allAddressData.filterNotNull(), addressId)
            }
        }
        else{
            setState {
                // With no default billing address, additionalAddress goes to onSuccess unchanged,
                // without ordering or null filtering.
                onSuccess(saved, saved.additionalAddress, addressId)
            }
        }
    }

    /**
     * Builds a single display line from the parts that are non-null and not blank, in a fixed
     * order. Example: line1 "12 main st", blank line2, town "springfield", region short code "IL"
     * and postal code "62701" give "12 Main St, Springfield, IL 62701". The region code and postal
     * code are appended without toTitleCase.
     */
    fun getFormattedAddressForCheckout(address: AdditionalAddress): String {
        val sb = StringBuilder()
        if (address.line1?.isNotBlank() == true) {
            sb.append("${address.line1?.toTitleCase()}, ")
        }
        if (address.line2?.isNotBlank() == true) {
            sb.append("${address.line2?.toTitleCase()}, ")
        }
        if (address.town?.isNotBlank() == true) {
            sb.append("${address.town?.toTitleCase()}, ")
        }
        if (address.region?.isocodeShort?.isNotBlank() == true) {
            sb.append("${address.region?.isocodeShort} ")
        }
        if (address.postalCode?.isNotBlank() == true) {
            sb.append(address.postalCode.toString())
        }
        return sb.toString()
    }


    fun setDefaultAddress(defaultAddress: AdditionalAddress?) {
        viewModelScope.launch(ioDispatcher) {
            // A null address returns from the coroutine before any flow is built, so no state
            // changes.
            defaultAddressUseCase.buildFlow(defaultAddress ?: return@launch)
                .onStart {
                    setDefaultAddressLoading()
                }.catch {
                    setDefaultAddressError(it)
                }.onCompletion {
                }.collect {
                    setState {
                        // Every emission applies setSaveSuccessState to the current state. The
                        // emitted value itself is not read.
                        setSaveSuccessState(this)
                    }
                }
        }
    }

    fun addCheckoutAddress(additionalAddress: AdditionalAddress,isShipping: Boolean) {
        // Maps the picked address into the cart request. town becomes city, line3 is empty, the
        // type is "NORMAL", the address is saved to the address book, and isBilling is always the
        // opposite of isShipping.
        val cartAddress = CartAddress(
            line1 = additionalAddress.line1,
            isFPO = additionalAddress.isFPO,
            line2 = additionalAddress.line2,
            line3 = "",
            addressType = "NORMAL",
            saveInAddressBook = true,
            city = additionalAddress.town,
            firstName = additionalAddress.firstName,
            lastName = additionalAddress.lastName,
            phone = additionalAddress.phone,
            postalCode = additionalAddress.postalCode,
            isShipping = isShipping,
            isBilling = !isShipping,
            regionName = additionalAddress.region?.name,
            regionIsocode = additionalAddress.region?.isocode,
            regionIsocodeShort = additionalAddress.region?.isocodeShort,
            countryName = additionalAddress.country?.name,
            countryIsocode = additionalAddress.country?.isocode,
            setAsDefaultBilling = additionalAddress.setAsDefaultBilling,
            setAsDefaultShipping = additionalAddress.setAsDefaultShipping,
        )
        viewModelScope.launch(ioDispatcher) {
            shippingAddressUseCase.buildFlow(ShippingAddressUseCaseData(cartAddress))
                .onStart {
                    setState {
                        onLoading(true)
                    }
                }.catch { throwable ->
                    setState {
                        onSaveAddressApiError(throwable)
                    }
                }.onCompletion {
                    setState {
                        onLoading(false)
                    }
                }.collect { response ->
                    setState {
                        // Any successful emission sends the screen back to checkout. The response
                        // content is not inspected.
                        backToCheckOutScreen()
                    }
                }
        }

    }

    /**
     * Applies the selection reducer and then the selected-id reducer, in that order, as two
     * separate state updates.
     */
    fun updateSelectedAddress(additionalAddress: AdditionalAddress){
        try {
            setState{ selectAddressState(this, additionalAddress) }
            setState{ updateSelectedAddressIdState(this, additionalAddress) }
        }catch (ex:Exception){
            FlxLog.error(tag,"Exception: $ex")
        }
    }

    fun screenCallPDPAnalytic(screenName: String) {
        // Screen analytics is sent from a coroutine on the IO dispatcher, so the caller does not
        // wait on it.
        viewModelScope.launch(ioDispatcher) {
            trackScreenCallPdpAnalytic(screenName)
        }
    }
}
