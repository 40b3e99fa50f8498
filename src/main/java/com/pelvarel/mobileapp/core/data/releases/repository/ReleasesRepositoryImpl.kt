/*
 * Implements the releases repository by asking the injected RestApi for a ReleasesApi on every
 * call and returning that service's Flow. The release calendar, edit, redeem and ship-to-me submit
 * flows get flowOn(ioDispatcher), so their upstream work runs on the injected IO dispatcher. The
 * card details, reservation data, loyalty and single-reservation flows are returned with no
 * dispatcher change. No state is kept beyond the two injected dependencies.
 */
package com.pelvarel.mobileapp.core.data.releases.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.core.data.releases.model.redeem.RedeemRequestBody
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.ShipToMeSubmitRequestModel
import com.pelvarel.mobileapp.core.data.releases.service.ReleasesApi
import com.pelvarel.mobileapp.core.network.RestApi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ReleasesRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
   private val restApi: RestApi
) : ReleasesRepository {

    override fun fetchReleases2(): Flow<ReleasesResponse> {
              // flowOn moves only the upstream request onto the IO dispatcher; downstream
              // operators and the collector keep the caller's context.
              return  createReleasesApi().fetchReleases().flowOn(ioDispatcher)

    }

    override fun fetchCardDetails2(customerId: String): Flow<PaymentDetailsResponse> {
        // Unlike fetchReleases2 there is no flowOn here, so the upstream runs in whatever context
        // collects it.
        return createReleasesApi().fetchCardDetails(customerId)
    }

    override fun fetchReleaseReservationData2(productId: String): Flow<ReleasesReservationProductResponse> {
        return createReleasesApi().fetchReleaseReservationData(productId)
    }

    /**
     * Every method calls this, so each operation gets its ReleasesApi from RestApi at call time
     * rather than from a stored field.
     */
    override fun createReleasesApi(): ReleasesApi = restApi.create(ReleasesApi::class.java)

    override fun editAlreadySubmittedEntry(
        reservationId: kotlin.String,
        shipToMeSubmitRequestModel: ShipToMeSubmitRequestModel
    ): Flow<ReleaseReservationResponse> {
        // The model is passed through unchanged, and the service sends it as the PATCH body.
        return createReleasesApi().editAlreadySubmittedEntry(reservationId, shipToMeSubmitRequestModel).flowOn(ioDispatcher)
    }

    override fun fetchLoyaltyInfo(): Flow<LoyaltyInfoResponse> {
        return createReleasesApi().fetchLoyaltyInfo()
    }

    override fun fetchReleaseReservation(reservationId: kotlin.String): Flow<ReleaseReservationResponse> {
        return createReleasesApi().fetchReleaseReservation(reservationId)
    }

    override fun submitReservationRedeem(
        redeemRequestBody: RedeemRequestBody,
        reservationId: kotlin.String
    ): Flow<ReleaseReservationResponse> {
        // Argument order is kept as the service declares it: body first, then reservationId.
        return createReleasesApi().submitReservationRedeem(redeemRequestBody, reservationId).flowOn(ioDispatcher)
    }

    override fun submitShipToMeEntry(shipToMeSubmitRequestModel: ShipToMeSubmitRequestModel): Flow<ReleaseReservationResponse> {
        // Creates the entry with a POST. Like the other write calls, it is moved onto the IO
        // dispatcher.
        return createReleasesApi().submitShipToMeEntry(shipToMeSubmitRequestModel).flowOn(ioDispatcher)
    }

}
