/*
 * Retrofit interface for logout: a body-less POST whose target URL is passed in on each call
 * through @Url, returning a Flow.
 */
package com.pelvarel.mobileapp.core.data.logout.service

import com.pelvarel.mobileapp.core.data.logout.model.LogoutResponseData
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.POST
import retrofit2.http.Url

interface LogoutApi : PelvaRelRequest {
    @POST
    fun logout(@Url url: String): Flow<LogoutResponseData>
}
