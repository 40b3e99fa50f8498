/*
 * Gets learn-more content for a price. It prefers a cached response keyed by the price's string
 * form, and otherwise fetches from the repository and saves the result under the same key.
 */
package com.pelvarel.mobileapp.core.domain.learnmore.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreRequest
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetLearnMoreUseCase @Inject constructor(
    private val learnMoreRepository: LearnMoreRepository
) : DefaultUseCase<LearnMoreResponse, LearnMoreRequest>() {
    override fun buildFlow(params: LearnMoreRequest): Flow<LearnMoreResponse> {

        // For each cache emission, a non-null value is passed through as it is. A null value
        // triggers a fetch, of which first() keeps only the first value; first() throws
        // NoSuchElementException if the fetch flow completes without emitting.
        return learnMoreRepository.getCachedLearnMore(params.price.toString()).map { cachedResponse ->

            cachedResponse ?: learnMoreRepository.fetchLearnMoreInfo(params)
                .map { fetchedResponse ->

                    learnMoreRepository.saveLearnMoreResponse(
                        params.price.toString(), fetchedResponse
                    )
                    // The save call runs before this value is returned, so a later cache read for
                    // the same price can find it.
                    fetchedResponse
                }
                .first()
        }
    }
}
