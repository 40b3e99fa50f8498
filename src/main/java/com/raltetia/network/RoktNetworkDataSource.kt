/*
 * Declares the suspending network operations: fetching an experience layout and the init
 * configuration, downloading a custom font or icons from a given URL, and posting events,
 * diagnostics and timings.
 */
package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Url

interface RoktNetworkDataSource {
    /**
     * sid may be null, so a caller can request an experience without one.
     */
    suspend fun getExperience(
        sid: String?,
        request: LayoutRequest
    ): NetworkExperienceResponse

    suspend fun postEvents(
        events: List<NetworkEventRequest>,
        signalToken: String
    )

    /**
     * The font body is nullable, so callers must handle a download that yields no content.
     */
    suspend fun getCustomFont(
        @Url customFontUrl: String
    ): ResponseBody?

    suspend fun getRoktIcons(
        @Url roktIconsUrl: String
    ): Response<Void?>?

    suspend fun init(): NetworkInitResponse

    suspend fun postDiagnostics(
        clientId: String,
        request: NetworkDiagnosticRequest
    )

    suspend fun postTimings(
        signalToken: String,
        clientSessionId: String,
        clientId: String,
        request: TimingsRequest
    )
}
