/*
 * Sends a ship-to-me submission to the releases repository and returns its reservation response
 * flow unchanged. Unlike the edit use case, it reads no id from the request and passes the whole
 * model through.
 */
package com.pelvarel.mobileapp.core.domain.releases.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.ShipToMeSubmitRequestModel
import com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubmitShipToMeUseCase @Inject constructor(
    private val releasesRepository: ReleasesRepository,
) : DefaultUseCase<ReleaseReservationResponse, ShipToMeSubmitRequestModel>() {
    override fun run(params: ShipToMeSubmitRequestModel): Flow<ReleaseReservationResponse> {
        return releasesRepository.submitShipToMeEntry(params)
    }

}
