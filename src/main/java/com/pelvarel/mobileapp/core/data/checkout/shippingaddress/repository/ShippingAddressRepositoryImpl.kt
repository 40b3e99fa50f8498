/*
 * Implements ShippingAddressRepository by passing each call to a ShippingAddressApi obtained from
 * the injected RestApi. Each result is wrapped in flowOn(ioDispatcher), so the request and any
 * mapping before it run on the IO dispatcher, while the caller's own downstream operators keep the
 * caller's context. Responses come back unchanged except in two methods: getRegions unwraps the
 * list of regions, and setDefaultAddress may skip the call entirely. The injected siteId goes into
 * the cart, region and user-info endpoints; the saved-address endpoints take no site.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookUpResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookupRequest
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.VerifyAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.service.ShippingAddressApi
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.Region
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.UserInfo
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class ShippingAddressRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @SiteId private val siteId: String,
    private val restApi: RestApi
) : ShippingAddressRepository {
    /**
     * This is a getter, not a stored field, so restApi.create runs again each time a repository
     * method reads it.
     */
    private val shippingAddressApi
        get() = restApi.create(ShippingAddressApi::class.java)

    /**
     * This is the cart-scoped save, keyed by siteId. The logged-in variant below instead posts an
     * AddAddress to the user's address list without a site.
     */
    override fun saveCheckoutShippingAddress(checkoutShippingAddressRequest: CartAddress): Flow<CheckoutCartResponse> =
        shippingAddressApi.saveCheckoutShippingAddress(siteId, checkoutShippingAddressRequest)
            .flowOn(ioDispatcher)

    override fun saveCheckoutShippingAddressLoggedIn(addAddressRequest: AddAddress): Flow<AddAddressResponse> =
        shippingAddressApi.saveCheckoutShippingAddressLoggedIn(addAddressRequest)
            .flowOn(ioDispatcher)

    override fun getShippingSavedAddress(): Flow<SavedShippingAddressResponse> =
        shippingAddressApi.getShippingSavedAddress().flowOn(ioDispatcher)

    /**
     * flatMapLatest turns each Regions emission into a one-item flow holding its regions list. A
     * response with three regions is emitted as a single List of three. Because flowOn comes after
     * it, the mapping also runs on ioDispatcher.
     */
    override fun getRegions(countryCode: String): Flow<List<Region>> =
        shippingAddressApi.getRegions(siteId, countryCode).flatMapLatest {
            flowOf(it.regions)
        }.flowOn(ioDispatcher)

    override fun deleteAddress(addressId: String?): Flow<Unit> = shippingAddressApi.deleteAddress(addressId).flowOn(ioDispatcher)

    override fun verifyShippingAddress(verifyShippingAddressRequest: VerifyAddress) : Flow<VerifyShippingAddressResponse> = shippingAddressApi.verifyShippingAddress(verifyShippingAddressRequest).flowOn(ioDispatcher)


    override fun getLocationLookup(locationLookupRequest: LocationLookupRequest): Flow<LocationLookUpResponse> = shippingAddressApi.locationLookup(locationLookupRequest).flowOn(ioDispatcher)

    /**
     * This uses the same PUT endpoint as setDefaultAddress and differs only in the body type sent.
     */
    override fun editAddress(addressId: String, addAddressRequest: AddAddress): Flow<Unit> = shippingAddressApi.editAddress(addressId, addAddressRequest).flowOn(
        ioDispatcher
    )

    /**
     * A null request, or one without an id, makes no call and returns an empty flow. Otherwise
     * the same object is sent as the body.
     */
    override fun setDefaultAddress(addAddressRequest: AdditionalAddress?): Flow<Unit> {
        // The early return happens before shippingAddressApi is read, so a skipped call also never
        // asks RestApi for a service.
        val addressId = addAddressRequest?.id ?: return emptyFlow()
        return shippingAddressApi.setDefaultAddress(addressId, addAddressRequest).flowOn(
            ioDispatcher
        )
    }
    /**
     * The user info is attached to the site's cart through siteId and is not tied to any address
     * id.
     */
    override fun setUserInfo(userInfo: UserInfo): Flow<Unit> = shippingAddressApi.setUser(siteId, userInfo).flowOn(
        ioDispatcher
    )

}
