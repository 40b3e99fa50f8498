/*
 * Declares the badging endpoint as a suspending POST. The device and customer ids go in the query
 * string, the product codes go in the body, and the parsed BadgingResponse is returned.
 */
package com.pelvarel.mobileapp.core.data.promotions.api

import com.pelvarel.mobileapp.core.common.promotions.api.BadgingRequest
import com.pelvarel.mobileapp.core.common.promotions.api.BadgingResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface BadgingApi : PelvaRelRequest {

    @POST("/zgw/product-badging/v1/badging")
    suspend fun getBadges(
        @Query("deviceId") deviceId: String,
        @Query("customerId") customerId: String?,
        @Body request: BadgingRequest
    ): BadgingResponse
}
