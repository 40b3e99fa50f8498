package com.raltetia.network

import com.raltetia.common.api.di.RoktDispatcher
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.api.RoktApi
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.timings.TimingsRequest
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single instance; the Lazy wrapper defers building RoktApi until the first request.
 */
@Singleton
internal class RoktNetworkDataSourceImpl @Inject constructor(
    @RoktDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val roktApi: Lazy<RoktApi>
) : RoktNetworkDataSource {

    /**
     * Not wrapped in retry, so a failure here reaches the caller.
     */
    override suspend fun postEvents(events: ArrayList<Any>, signalToken: String) {
        withContext(ioDispatcher) {
            roktApi.get().postEvents(signalToken, events)
        }
    }

    override suspend fun getExperience(sid: String, request: LayoutRequest): NetworkExperienceResponse =
        withContext(ioDispatcher) {
            // The status and body are checked only on the response that retry finally returns.
            retry(
                block = {
                    with(roktApi.get()) {
                        experience(
                            sid = sid,
                            request = request
                        )
                    }
                }
            ).run {
                val networkExperienceResponse = body()
                // A successful status with an empty body still counts as a failure; error throws
                // IllegalStateException carrying the HTTP status message.
                if (isSuccessful && networkExperienceResponse != null) {
                    // Carry the experience type from the response header over to the parsed body
                    networkExperienceResponse.also {
                        // Stays null when the header is absent.
                        it.experienceTypeHeader = headers()["rokt-experience-type"]
                    }
                } else {
                    error(message())
                }
            }
        }

    override suspend fun getCustomFont(customFontUrl: String): ResponseBody? =
        withContext(ioDispatcher) {
            roktApi.get().getCustomFont(customFontUrl)
        }

    override suspend fun getRoktIcons(roktIconsUrl: String): Response<Void?>? =
        withContext(ioDispatcher) {
            roktApi.get().getRoktIcons(roktIconsUrl)
        }

    override suspend fun init(): NetworkInitResponse =
        withContext(ioDispatcher) {
            // Unlike getExperience, the result of retry is returned without a status or body
            // check.
            retry(
                block = {
                    with(roktApi.get()) {
                        init()
                    }
                }
            )
        }

    override suspend fun postDiagnostics(clientId: String, request: NetworkDiagnosticRequest) {
        withContext(ioDispatcher) {
            roktApi.get().postDiagnostics(clientId, request)
        }
    }

    override suspend fun postTimings(
        signalToken: String,
        clientSessionId: String,
        clientId: String,
        request: TimingsRequest
    ) {
        withContext(ioDispatcher) {
            roktApi.get().postTimings(signalToken, clientSessionId, clientId, request)
        }
    }

    companion object
}
