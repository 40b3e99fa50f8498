package com.pelvarel.mobileapp.universalapplication.features.checkout.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookUpResponse
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Immutable checkout address state for AppState: change it with copy() so unchanged fields carry
 * over. Defaults describe an empty, unverified form. Names, phone, email and zip code start as
 * null, but address lines, region, city and state start as "", so an emptiness check must treat
 * null and blank alike. isAddAddressApiSuccess is nullable yet defaults to false.
 */
data class ShippingAddressState(
    override val isLoading: Boolean = false,
    override val failure: Failure? = null,
    val locationLookUpResponse: LocationLookUpResponse? = null,
    val checkoutCartResponse: CheckoutCartResponse? = null,
    val isAddAddressApiSuccess: Boolean? = false,
    val verifyAddressResponse: VerifyShippingAddressResponse? = null,
    val isNetworkError: Boolean = false,
    val isAddAddressApiError: Boolean = false,
    val isConfirmButtonEnable: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val addressLine1: String? = "",
    val addressLine2: String? = "",
    val zipCode: String? = null,
    val region:String? = "",
    val regionId:String? = "",
    val city: String? = "",
    val state: String? = "",
    val createdAddressId : String = "",
    val isSetAsDefaultAddress: Boolean = false,
    val isApoFpo: Boolean = false,
    val isValueSetForEditFlow: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    val isValidAddress : Int? = null,
    val editAddressId : String? = "",
    val setEnableDefaultCheckBox: Boolean = false,
    val errorCodes: List<String> = emptyList(),
    val sameAsShipping: Boolean = false,
    val sameAsBilling: Boolean = false,
    val sameAsShippingOrBillingFromPreviousScreen: Boolean = false,
    val isShippingAddressSelected: Boolean = false,
    val isBillingAddressSelected: Boolean = false,
    val isBillingCheckBoxEditable: Boolean = false,
    val isShippingCheckBoxEditable: Boolean = false,
    val isNonNorthAmericanUser: Boolean = false
) : AppState
