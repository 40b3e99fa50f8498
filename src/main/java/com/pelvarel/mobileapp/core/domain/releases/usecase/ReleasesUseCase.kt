/*
 * Fetches the releases list from the repository. The use case takes no input, so run ignores its
 * Unit argument, and getReleaseProducts just calls run with Unit.
 */
package com.pelvarel.mobileapp.core.domain.releases.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReleasesUseCase @Inject constructor(private val releasesRepository: ReleasesRepository) :
    DefaultUseCase<ReleasesResponse, Unit>() {
    override fun run(params: Unit): Flow<ReleasesResponse> {
        // The repository's flow is returned as is, with no mapping.
        return releasesRepository.fetchReleases2()
    }

    /**
     * The releases list, for callers that collect it outside the use-case runner.
     */
    fun getReleaseProducts(): Flow<ReleasesResponse> = run(Unit)
}
