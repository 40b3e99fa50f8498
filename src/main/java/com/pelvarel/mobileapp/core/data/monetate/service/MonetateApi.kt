/*
 * Declares a Retrofit endpoint that posts a decision request as the JSON body and delivers the
 * parsed response as a Flow; it also extends MonetateRequest.
 */
package com.pelvarel.mobileapp.core.data.monetate.service

import com.pelvarel.mobileapp.core.data.monetate.model.MonetateApiRequest
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateApiResponse
import com.pelvarel.mobileapp.core.network.impl.monetate.MonetateRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

internal interface MonetateApi : MonetateRequest {
    /**
     * The path is relative, so Retrofit resolves it against the base URL of the instance that
     * builds this interface.
     */
    @POST("api/engine/v1/decide/pelvarel")
    fun requestDecisions(@Body request: MonetateApiRequest): Flow<MonetateApiResponse>
}
