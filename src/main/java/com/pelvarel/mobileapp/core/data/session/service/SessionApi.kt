/*
 * Declares the session endpoint as a GET to zgw/session that yields a Flow of the Retrofit
 * Response.
 */
package com.pelvarel.mobileapp.core.data.session.service

import com.pelvarel.mobileapp.core.common.model.session.SessionResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import retrofit2.http.GET

interface SessionApi : PelvaRelRequest {
    /**
     * Callers receive the Response rather than just the body, so they can check the HTTP status
     * and error body themselves.
     */
    @GET("zgw/session")
    fun initSessionCall(): Flow<Response<SessionResponse>>
}
