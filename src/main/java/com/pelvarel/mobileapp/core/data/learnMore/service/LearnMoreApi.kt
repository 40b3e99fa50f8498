/*
 * Declares the POST endpoint that sends a LearnMoreRequest for a site and returns the
 * LearnMoreResponse as a Flow.
 */
package com.pelvarel.mobileapp.core.data.learnMore.service

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreRequest
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LearnMoreApi : PelvaRelRequest {

    /**
     * {siteId} in the path is filled from the siteId parameter.
     */
    @POST("zgw/carts/co-cart-aggregation-service/site/{siteId}/cart/klarna/learn-more")
    fun getLearnMoreInfo(
        @Path("siteId") siteId: String,
        @Body learnMoreRequest: LearnMoreRequest
    ): Flow<LearnMoreResponse>
}
