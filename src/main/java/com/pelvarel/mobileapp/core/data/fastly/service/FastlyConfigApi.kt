/*
 * Declares the GET endpoint that RestApi turns into a request object; getConfig hands back the
 * config response as a Flow.
 */
package com.pelvarel.mobileapp.core.data.fastly.service

import com.pelvarel.mobileapp.core.data.fastly.model.FastlyConfigResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

/**
 * Interface to hold endpoints for config details
 */
interface FastlyConfigApi: PelvaRelRequest {

    @GET("/fastly/client/v1/config")
    fun getConfig(): Flow<FastlyConfigResponse>
}
