/*
 * Lists the checkout shipping address operations: location lookup, address verification, saving an
 * address for the cart or for a signed-in account, managing saved addresses, setting user info and
 * fetching the regions of a country. Every operation returns a Flow. Operations typed Flow<Unit>
 * report only completion or failure and carry no payload.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookUpResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookupRequest
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.VerifyAddress
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.Region
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.UserInfo
import kotlinx.coroutines.flow.Flow

interface ShippingAddressRepository {
    fun getLocationLookup(locationLookupRequest: LocationLookupRequest): Flow<LocationLookUpResponse>
    fun verifyShippingAddress(verifyShippingAddressRequest: VerifyAddress): Flow<VerifyShippingAddressResponse>
    /**
     * Takes a CartAddress and yields a CheckoutCartResponse. The logged-in variant below takes an
     * AddAddress and yields an AddAddressResponse instead.
     */
    fun saveCheckoutShippingAddress(checkoutShippingAddressRequest: CartAddress): Flow<CheckoutCartResponse>
    fun saveCheckoutShippingAddressLoggedIn(addAddressRequest: AddAddress): Flow<AddAddressResponse>
    /**
     * The parameter is nullable, so callers may pass null.
     */
    fun setDefaultAddress(addAddressRequest: AdditionalAddress?): Flow<Unit>
    fun getShippingSavedAddress(): Flow<SavedShippingAddressResponse>
    /**
     * The address identifier is passed apart from the AddAddress payload.
     */
    fun editAddress(addressId: String, addAddressRequest: AddAddress): Flow<Unit>
    /**
     * Unlike the identifier in editAddress, this one is nullable.
     */
    fun deleteAddress(
        addressId: String?,
    ): Flow<Unit>
    fun setUserInfo(userInfo: UserInfo): Flow<Unit>
    /**
     * Takes a country code and yields the list of Regions for it.
     */
    fun getRegions(countryCode: String): Flow<List<Region>>
}
