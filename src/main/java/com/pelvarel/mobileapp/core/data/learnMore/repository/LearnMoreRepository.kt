/*
 * Defines the learn-more data operations: a remote fetch and a cache keyed by site id, where a
 * saved response is later read back as a one-value Flow. Callers save a fetched response
 * themselves before reading it back.
 */
package com.pelvarel.mobileapp.core.data.learnMore.repository

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreRequest
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import kotlinx.coroutines.flow.Flow

interface LearnMoreRepository {

    fun fetchLearnMoreInfo(learnMoreRequest: LearnMoreRequest): Flow<LearnMoreResponse>
    fun saveLearnMoreResponse(siteId: String, learnMoreResponse: LearnMoreResponse)
    /**
     * Emits null when nothing is cached for the site.
     */
    fun getCachedLearnMore(siteId: String): Flow<LearnMoreResponse?>
    fun clearCache()
}
