/*
 * Submits an edit to an existing release entry by passing the request model to the releases
 * repository, keyed by the id inside the request's data, and returns the repository's reservation
 * response flow as the result.
 */
package com.pelvarel.mobileapp.core.domain.releases.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.ShipToMeSubmitRequestModel
import com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EditAlreadySubmittedUsecase @Inject constructor(
    private val releasesRepository: ReleasesRepository,
) : DefaultUseCase<ReleaseReservationResponse, ShipToMeSubmitRequestModel>() {
    override fun run(params: ShipToMeSubmitRequestModel): Flow<ReleaseReservationResponse> {
        // A missing data object or id is passed on as an empty string instead of throwing.
        return releasesRepository.editAlreadySubmittedEntry(params.data?.id ?: "", params)
    }
}
