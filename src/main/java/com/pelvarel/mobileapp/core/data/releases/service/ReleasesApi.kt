/*
 * Declares the Retrofit HTTP endpoints for the release calendar, reservations, payment cards and
 * loyalty. Each endpoint returns a Flow of the parsed response, so the Retrofit instance needs a
 * call adapter that supports Flow. Path placeholders are filled from @Path arguments, and request
 * models are serialized from @Body parameters.
 */
package com.pelvarel.mobileapp.core.data.releases.service

import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.core.data.releases.model.redeem.RedeemRequestBody
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.ShipToMeSubmitRequestModel
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ReleasesApi : PelvaRelRequest {

    /**
     * Confirm and decline send no body, only the id in the path. The repository has no wrapper for
     * them, so callers reach them through createReleasesApi.
     */
    @PUT("/apigate/reservations/{reservationId}/confirm")
    fun confirmReservation(
        @Path("reservationId") reservationId: kotlin.String,
    ): Flow<ReleaseReservationResponse>

    @PUT("/apigate/reservations/{reservationId}/decline")
    fun declineReservation(
        @Path("reservationId") reservationId: kotlin.String,
    ): Flow<ReleaseReservationResponse>

    /**
     * PATCH updates an existing reservation using the same body type that submitShipToMeEntry
     * POSTs to create one.
     */
    @PATCH("/apigate/reservations/{reservationId}")
    fun editAlreadySubmittedEntry(
        @Path("reservationId") reservationId: kotlin.String,
        @Body shipToMeSubmitRequestModel: ShipToMeSubmitRequestModel
    ): Flow<ReleaseReservationResponse>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     * Paths that start with a slash replace the base URL's path instead.
     */
    @GET("zgw/payments/customer-payments/v1/payment/customerId/{customerId}")
    fun fetchCardDetails(@Path("customerId") customerId: kotlin.String): Flow<PaymentDetailsResponse>

    @GET("/zgw/accounts-experience/v1/accounts/loyalty")
    fun fetchLoyaltyInfo(): Flow<LoyaltyInfoResponse>

    @GET("/apigate/reservations/{reservationId}")
    fun fetchReleaseReservation(
        @Path("reservationId") reservationId: kotlin.String
    ): Flow<ReleaseReservationResponse>

    /**
     * Keyed by productId rather than reservationId, and served under a different path prefix from
     * the reservation endpoints.
     */
    @GET("/apigate/release-reservation/{productId}")
    fun fetchReleaseReservationData(@Path("productId") productId: kotlin.String): Flow<ReleasesReservationProductResponse>

    @GET("/apigate/release-calendar")
    fun fetchReleases(): Flow<ReleasesResponse>

    /**
     * The body is declared before the path parameter. Retrofit binds arguments by their
     * annotations, so this order matters only to callers.
     */
    @PUT("/apigate/reservations/{reservationId}/redeem")
    fun submitReservationRedeem(
        @Body redeemRequestBody: RedeemRequestBody,
        @Path("reservationId") reservationId: kotlin.String
    ): Flow<ReleaseReservationResponse>

    /**
     * Creates a reservation and returns it in the same response type as the single-reservation
     * fetch.
     */
    @POST("/apigate/reservations")
    fun submitShipToMeEntry(@Body shipToMeSubmitRequestModel: ShipToMeSubmitRequestModel): Flow<ReleaseReservationResponse>

}
