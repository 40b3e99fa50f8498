/*
 * Backs LearnMoreRepository with a REST call and an in-memory CacheManager. Fetches use the
 * constructor's siteId, while save and read take a siteId per call and store entries under
 * "<siteId>_learn_more".
 */
package com.pelvarel.mobileapp.core.data.learnMore.repository

import com.pelvarel.mobileapp.core.common.cache.CacheManager
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreRequest
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import com.pelvarel.mobileapp.core.data.learnMore.service.LearnMoreApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class LearnMoreRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val siteId: String
) : LearnMoreRepository {

    /**
     * Values are typed Any, so reads cast them back to LearnMoreResponse.
     */
    private val cacheManager = CacheManager<String, Any>()

    override fun clearCache() {
        // Locks the same monitor as getCachedLearnMore, so a clear and a read do not interleave.
        synchronized(cacheManager) {
            cacheManager.cache.evictAll()
        }
    }

    override fun saveLearnMoreResponse(siteId: String, learnMoreResponse: LearnMoreResponse) {
        // For siteId "us" the key is "us_learn_more".
        val cacheKey = "${siteId}_learn_more"
        // putValue takes the value first and the key second.
        cacheManager.putValue(learnMoreResponse, cacheKey)
    }

    override fun getCachedLearnMore(siteId: String): Flow<LearnMoreResponse?> {
        val cacheKey = "${siteId}_learn_more"
        // The lookup runs when this method is called, not when the Flow is collected. A missing or
        // non-LearnMoreResponse entry becomes null.
        val result = synchronized(cacheManager) {
            cacheManager.cache.get(cacheKey) as? LearnMoreResponse
        }

        // flowOn only moves the emission of the value that was already read.
        return kotlinx.coroutines.flow.flowOf(result).flowOn(ioDispatcher)
    }

    override fun fetchLearnMoreInfo(learnMoreRequest: LearnMoreRequest): Flow<LearnMoreResponse> {
        // Asks restApi for a LearnMoreApi on every call, and moves the upstream request onto the
        // IO dispatcher.
        return restApi.create(LearnMoreApi::class.java)
            .getLearnMoreInfo(siteId, learnMoreRequest)
            .flowOn(ioDispatcher)
    }
}
