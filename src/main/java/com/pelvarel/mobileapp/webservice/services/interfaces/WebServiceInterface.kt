package com.pelvarel.mobileapp.webservice.services.interfaces

import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.HeadStartRedeemBodyWS
import com.pelvarel.mobileapp.webservice.models.JoinLoyaltyWS
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentMethodWS
import com.pelvarel.mobileapp.webservice.models.PaymentKeyWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.models.TwilioAccessTokenWS
import com.pelvarel.mobileapp.webservice.models.TwilioChallengeWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.UserLogout
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The shop calls of the legacy web-service layer (WebService.getRequestInstance). The session
 * and reservation paths are the ones the shop answers for the app's other clients (SessionApi,
 * ReleasesApi, ReleasePdpApi, LogoutRepositoryImpl, PaymentsApi, ShippingAddressApi, SavedCardApi; the address
 * verification and ZIP location lookup those of the checkout's address calls); the versioned session
 * and Twilio paths and the release calendar's productId query are named after their members, no other file of the tree
 * names them.
 */
interface WebServiceInterface {

    @get:GET("zgw/session")
    val session: Call<SessionWS>

    @get:GET("apigate/v3/session")
    val sessionV3: Call<SessionWS>

    @get:GET("apigate/v4/session")
    val sessionV4: Call<SessionWS>

    @get:GET("apigate/v5/session")
    val sessionV5: Call<SessionWS>

    @get:GET("apigate/identity-core/session")
    val identityCoreSession: Call<SessionWS>

    @GET("/apigate/reservations/{reservationId}")
    fun getReservationById(@Path("reservationId") reservationId: String): Call<EventReservationInfoWS>

    @POST("/apigate/reservations")
    fun submitReservation(@Body submitReservationWS: SubmitReservationWS): Call<EventReservationInfoWS>

    @GET("/apigate/release-reservation/{productId}")
    fun getReservationByReleaseId(@Path("productId") productId: String): Call<EventReservationInfoWS>

    @PATCH("/apigate/reservations/{reservationId}")
    fun updateReservation(
            @Path("reservationId") reservationId: String,
            @Body submitReservationWS: SubmitReservationWS
    ): Call<EventReservationInfoWS>

    @PUT("/apigate/reservations/{reservationId}/cancel")
    fun cancelReservation(@Path("reservationId") reservationId: String): Call<Unit>

    @PUT("/apigate/reservations/{reservationId}/confirm")
    fun confirmReservation(@Path("reservationId") reservationId: String): Call<EventReservationInfoWS>

    @PUT("/apigate/reservations/{reservationId}/decline")
    fun declineReservation(@Path("reservationId") reservationId: String): Call<Unit>

    @PUT("/apigate/reservations/{reservationId}/redeem")
    fun redeemHeadStart(
            @Path("reservationId") reservationId: String,
            @Body headStartRedeemBodyWS: HeadStartRedeemBodyWS
    ): Call<EventReservationInfoWS>

    @GET("/apigate/twilio/access-token/{customerId}")
    fun getTwilioAccessToken(@Path("customerId") customerId: String): Call<TwilioAccessTokenWS>

    @POST("/apigate/twilio/challenge")
    fun getTwilioChallenge(@Body twilioChallengeWS: TwilioChallengeWS): Call<Unit>

    @get:GET("zgw/accounts-experience/v1/accounts")
    val userAccountInfo: Call<UserWS>

    @get:GET("zgw/accounts-experience/v1/accounts/loyalty")
    val loyaltyInfo: Call<LoyaltyInfoWS>

    @POST("zgw/accounts-experience/v1/accounts/loyalty/enroll")
    fun joinLoyalty(@Body joinLoyaltyWS: JoinLoyaltyWS): Call<Unit>

    @get:POST("zgw/logout")
    val userLogout: Call<UserLogout>

    @get:GET("apigate/payment/methods?channel=MOBILE")
    val paymentMethods: Call<List<PaymentMethodWS>>

    @GET("/apigate/release-calendar")
    fun getReleaseCalendar(@Query("productId") productId: String?): Call<ReleaseListWS>

    @get:GET("apigate/v5/users/addresses")
    val addresses: Call<AddressListWS>

    @GET("zgw/payments/customer-payments/v1/payment/customerId/{customerId}")
    fun getUserPaymentList(@Path("customerId") customerId: String): Call<PaymentResponseWS>

    /** The key cards are encrypted with before they are saved (the path of GetPaymentKeyApi). */
    @get:GET("apigate/payment/key")
    val paymentKey: Call<PaymentKeyWS>

    /** Saves a card to the member's cards (the path and body of SavedCardApi.savePayment). */
    @POST("zgw/payments/customer-payments/v1/payment")
    fun addPayment(@Body card: Card): Call<PaymentWS>

    /** Makes a saved card the default (or not): the path of SavedCardApi.updateSavedCard. */
    @PATCH("zgw/payments/customer-payments/v1/payment/{paymentId}/update-default")
    fun updateDefaultPayment(
            @Path("paymentId") paymentId: String,
            @Query("defaultPayment") defaultPayment: Boolean
    ): Call<PaymentWS>

    @POST("apigate/v5/users/addresses")
    fun saveAddress(@Body address: AddressWS): Call<AddressWS>

    @PUT("apigate/v5/users/addresses/{addressId}")
    fun updateAddress(@Path("addressId") addressId: String, @Body address: UpdateAddressWS): Call<Unit>

    @GET("zgw/customer-address/v1/customers/{siteId}/countries/{isocode}/regions")
    fun getRegions(@Path("siteId") siteId: String, @Path("isocode") countryCode: String): Call<RegionsWS>

    @POST("zgw/address-verification/v0/address/verification")
    fun verifyAddress(@Body address: VerificationAddressWS): Call<VerificationAddressResponseWS>

    @POST("zgw/address-verification/v0/address/location-lookup")
    fun zipLocation(@Body zipCode: ZipCodeWS): Call<ZipCodeResponseWS>

    /**
     * The launch stores of a release (the path StoreLocatorApi.getLaunchStoreLocation names), near
     * a typed place.
     */
    @GET("apigate/launch-stores")
    fun getLaunchLocator(
            @Query("sku") sku: String?,
            @Query("address") address: String?,
            @Query("radius") radius: Int?,
            @Query("procedure") procedure: Int?
    ): Call<StoreFinderSearchPageWS>

    /** The same launch stores near a position; the query names are latitude and longitude. */
    @GET("apigate/launch-stores")
    fun getLaunchLocator(
            @Query("sku") sku: String?,
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Int?,
            @Query("procedure") procedure: Int?
    ): Call<StoreFinderSearchPageWS>

    /**
     * A page of the product search (the path ProductSearchRepositoryImpl searches): query is the
     * search text with its sort and filters (text:sort:facet:value...), sort a sort code that
     * replaces the query's; parameters carry further filters such as storeID.
     */
    @GET("zgw/search-core/products/v3/search")
    fun getProductSearch(
            @Query("query") query: String?,
            @Query("sort") sort: String?,
            @Query("currentPage") currentPage: Int,
            @Query("pageSize") pageSize: Int,
            @QueryMap parameters: Map<String, String>
    ): Call<ProductSearchPaginatedResponseWS>

    /** The products of a shop category page (its path, e.g. mens/shoes), as a search answer. */
    @GET("apigate/pages/category/{category}")
    fun getCategorySearch(@Path("category", encoded = true) category: String): Call<ProductSearchPaginatedResponseWS>

    /** The shop's stores near a typed place (the path StoreLocatorUrlSwitcher names), nearest first. */
    @GET("zgw/store-locator/v1/stores")
    fun getStores(
            @Query("address") address: String?,
            @Query("radius") radius: Int?,
            @Query("pageSize") pageSize: Int?
    ): Call<List<StoreResponse>>
}
