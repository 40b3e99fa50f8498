/*
 * Declares the Retrofit endpoints behind ShippingAddressRepositoryImpl, each returning a Flow of
 * the decoded response. Calls fall into three groups: cart endpoints keyed by a site id, user
 * address-book endpoints under apigate keyed by address id, and address-verification endpoints.
 * Paths starting with a slash resolve against the host root, following Retrofit's URL rules, while
 * the others resolve against the base URL's path.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.service

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookUpResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookupRequest
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.VerifyAddress
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.Regions
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.UserInfo
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ShippingAddressApi : PelvaRelRequest {
    /**
     * Address is attached to the site's cart; the response is the updated cart.
     */
    @POST("zgw/carts-experience/carts-experience-service/site/{siteId}/cart/address")
    fun saveCheckoutShippingAddress(
        @Path("siteId") siteId: String,
        @Body checkoutShippingAddressRequest: CartAddress
    ): Flow<CheckoutCartResponse>

    /**
     * Adds the address to the user's address book; this POST and the GET below share one path.
     */
    @POST("apigate/v5/users/addresses")
    fun saveCheckoutShippingAddressLoggedIn(
        @Body checkoutShippingAddressRequest: AddAddress
    ): Flow<AddAddressResponse>

    @GET("apigate/v5/users/addresses")
    fun getShippingSavedAddress(): Flow<SavedShippingAddressResponse>

    /**
     * Both the site id and the country ISO code are path segments, and the response wraps the
     * region list that the repository unwraps.
     */
    @GET("zgw/customer-address/v1/customers/{siteId}/countries/{isocode}/regions")
    fun getRegions(
        @Path("siteId") siteId: String,
        @Path("isocode") countryCode: String
    ): Flow<Regions>

    /**
     * The leading slash makes this path resolve from the host root.
     */
    @POST("/zgw/address-verification/v0/address/verification")
    fun verifyShippingAddress(
        @Body verifyShippingAddressRequest: VerifyAddress
    ): Flow<VerifyShippingAddressResponse>

    /**
     * Editing sends a full AddAddress to the address id.
     */
    @PUT("apigate//v5/users/addresses/{addressId}")
    fun editAddress(
        @Path("addressId") addressId: String,
        @Body checkoutShippingAddressRequest: AddAddress
    ): Flow<Unit>

    /**
     * This is the same path and verb as editAddress, but the body is an AdditionalAddress. Only
     * the body type separates a default-address update from an edit.
     */
    @PUT("apigate//v5/users/addresses/{addressId}")
    fun setDefaultAddress(
        @Path("addressId") addressId: String,
        @Body defaulAddressRequest: AdditionalAddress?
    ): Flow<Unit>

    /**
     * The address id is the only input, and the call emits Unit, so no response body is read.
     */
    @DELETE("apigate//v5/users/addresses/{addressId}")
    fun deleteAddress(
        @Path("addressId") addressId: String?
    ): Flow<Unit>

    /**
     * This takes a lookup request and returns candidate location data from the verification
     * service.
     */
    @POST("/zgw/address-verification/v0/address/location-lookup")
    fun locationLookup(
        @Body locationLookupRequest: LocationLookupRequest
    ): Flow<LocationLookUpResponse>

    /**
     * This is the only endpoint here under the cart aggregation service; it is keyed by site and
     * emits Unit.
     */
    @POST("/zgw/carts/co-cart-aggregation-service/site/{siteId}/cart/userInfo")
    fun setUser(
        @Path("siteId") siteId: String,
        @Body userInfo: UserInfo
    ): Flow<Unit>


}
