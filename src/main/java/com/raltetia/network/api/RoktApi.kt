package com.raltetia.network.api

import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The placement service. Paths are relative to the base URL the data component is created with;
 * fonts and icons are fetched from full URLs. A null session id leaves the rokt-session-id header
 * out (an expired session).
 */
interface RoktApi {
    @POST("v1/experiences")
    suspend fun experience(
        @Header("rokt-session-id") sid: String?,
        @Body request: LayoutRequest,
    ): Response<NetworkExperienceResponse>

    @POST("v1/events")
    suspend fun postEvents(
        @Header("rokt-signal-token") signalToken: String,
        @Body events: List<NetworkEventRequest>,
    )

    @GET
    suspend fun getCustomFont(@Url customFontUrl: String): ResponseBody?

    @GET
    suspend fun getRoktIcons(@Url roktIconsUrl: String): Response<Void?>?

    @GET("v1/init")
    suspend fun init(): NetworkInitResponse

    @POST("v1/diagnostics")
    suspend fun postDiagnostics(
        @Header("rokt-client-id") clientId: String,
        @Body request: NetworkDiagnosticRequest,
    )

    @POST("v1/timings")
    suspend fun postTimings(
        @Header("rokt-signal-token") signalToken: String,
        @Header("rokt-client-session-id") clientSessionId: String,
        @Header("rokt-client-id") clientId: String,
        @Body request: TimingsRequest,
    )
}
