/*
 * Implements the data source by running every call on the injected dispatcher and forwarding it to
 * a RoktApi obtained through dagger Lazy. Only the experience and init calls go through retry,
 * which retries timeouts and HTTP 500, 502 or 503 with growing delays. The other calls make a
 * single attempt and let any exception reach the caller.
 */
package com.raltetia.network

import com.raltetia.common.api.di.RoktDispatcher
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.api.RoktApi
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import dagger.Lazy
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.pow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * One shared instance; dagger Lazy creates RoktApi on the first get() and hands back that instance
 * on later calls.
 */
@Singleton
internal class RoktNetworkDataSourceImpl @Inject constructor(
    @RoktDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val roktApi: Lazy<RoktApi>
) : RoktNetworkDataSource {

    override suspend fun postEvents(events: List<NetworkEventRequest>, signalToken: String) {
        withContext(ioDispatcher) {
            roktApi.get().postEvents(signalToken, events)
        }
    }

    override suspend fun getExperience(sid: String?, request: LayoutRequest): NetworkExperienceResponse =
        withContext(ioDispatcher) {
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
                // A successful status with a null body is also treated as failure; error throws
                // IllegalStateException with the HTTP status message.
                if (isSuccessful && networkExperienceResponse != null) {
                    // Carry the experience type from the response header over to the parsed body
                    networkExperienceResponse.also {
                        // The header lookup yields null when the response lacks this header.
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

@Suppress("TooGenericExceptionCaught")
suspend fun <T : Any> retrying(
    retries: Int,
    delayProvider: (Int) -> Long,
    shouldRetry: (Throwable) -> Boolean,
    block: suspend () -> T,
): T {
    // With retries = 3 the loop makes attempts 0 and 1, waiting delayProvider(1) = 100 ms and
    // delayProvider(2) = 200 ms after failures. The call after the loop is the third attempt, and
    // its exception propagates without filtering. With retries of 1 or less the loop is skipped
    // and block runs once.
    for (attempt in 0 until (retries - 1)) {
        try {
            return block()
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of retrying. Errors
            // are not Exceptions, so they are never caught here.
            if (e is CancellationException || !shouldRetry(e)) {
                throw e
            }
        }

        // delay suspends rather than blocking, so cancellation during the wait ends the retries.
        delay(delayProvider(attempt + 1))
    }

    return block()
}

/**
 * With the default of 3, a persistently failing call runs three times and waits about 300 ms in
 * total between attempts.
 */
suspend fun <T : Any> retry(
    block: suspend () -> T,
    retries: Int = 3,
) = retrying(
    retries = retries,
    // Exponential backoff: 100ms, 200ms, 400ms, ...
    delayProvider = { attempt ->
        val initialDelay = 100L
        (initialDelay * 2.0.pow(attempt - 1)).toLong()
    },
    shouldRetry = { e ->
        when {
            e is TimeoutException -> true
            e is SocketTimeoutException -> true
            // Any other HTTP code, such as a 4xx, and any other exception type fail on the first
            // attempt.
            e is HttpException && e.code() in arrayOf(500, 502, 503) -> true
            else -> false
        }
    },
    block = block,
)
