/*
 * Retrofit service that sends GET zgw/session and returns the response as a Flow. It also takes on
 * the members of PelvaRelRequest.
 */
package com.pelvarel.mobileapp.core.network.session.service

import com.pelvarel.mobileapp.core.common.model.session.SessionResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import retrofit2.http.GET

interface SessionApi: PelvaRelRequest {
    @GET("zgw/session")
    fun initSessionCall(): Flow<Response<SessionResponse>>
}
