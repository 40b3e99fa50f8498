/*
 * Declares the releases data operations offered to the rest of the app, each returning a Flow of a
 * response model. An implementation obtains a ReleasesApi and forwards each call to the matching
 * endpoint. createReleasesApi also exposes that service directly for endpoints with no wrapper
 * here.
 */
package com.pelvarel.mobileapp.core.data.releases.repository

import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.core.data.releases.model.redeem.RedeemRequestBody
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.ShipToMeSubmitRequestModel

import com.pelvarel.mobileapp.core.data.releases.service.ReleasesApi
import kotlinx.coroutines.flow.Flow

interface ReleasesRepository {

    /** The releases service, for calls the repository does not wrap (confirm, decline). */
    fun createReleasesApi(): ReleasesApi

    /**
     * Loads the release calendar.
     */
    fun fetchReleases2(): Flow<ReleasesResponse>

    fun fetchCardDetails2(customerId: String): Flow<PaymentDetailsResponse>

    fun fetchReleaseReservationData2(productId: String): Flow<ReleasesReservationProductResponse>

    /**
     * Sends a revised ship-to-me body for an existing reservation, identified by reservationId.
     */
    fun editAlreadySubmittedEntry(reservationId: kotlin.String, shipToMeSubmitRequestModel: ShipToMeSubmitRequestModel): Flow<ReleaseReservationResponse>

    fun fetchLoyaltyInfo(): Flow<LoyaltyInfoResponse>

    /**
     * Fetches one reservation by its id, with the same response type the submit, edit and redeem
     * calls return.
     */
    fun fetchReleaseReservation(reservationId: kotlin.String): Flow<ReleaseReservationResponse>

    /**
     * The body comes first and reservationId second, in the same order as
     * ReleasesApi.submitReservationRedeem.
     */
    fun submitReservationRedeem(
        redeemRequestBody: RedeemRequestBody,
        reservationId: kotlin.String
    ): Flow<ReleaseReservationResponse>

    /**
     * Creates a new reservation entry; editAlreadySubmittedEntry changes it afterwards.
     */
    fun submitShipToMeEntry(shipToMeSubmitRequestModel: ShipToMeSubmitRequestModel): Flow<ReleaseReservationResponse>

}
