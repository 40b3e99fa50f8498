/*
 * Turns a Retrofit call into a cold Flow that runs the request on collection and emits at most one
 * value or throws a typed error. adapt routes the HTTP status to success, client-error or
 * server-error handling, and throwAPIResponseError turns a JSON error body into an ApiError. Any
 * Exception raised, including these typed errors, is logged and rethrown from one catch.
 */
package com.pelvarel.mobileapp.core.network.adapter

import com.pelvarel.mobileapp.core.common.exception.ApiError
import com.pelvarel.mobileapp.core.common.exception.ClientRequestErrorResult
import com.pelvarel.mobileapp.core.common.exception.EmptyResponseErrorResult
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.NetworkUnavailableErrorResult
import com.pelvarel.mobileapp.core.common.exception.ServerError
import com.pelvarel.mobileapp.core.common.exception.ServerResponseErrorResult
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.model.ErrorResponse
import com.pelvarel.mobileapp.core.common.model.session.SessionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import java.lang.reflect.Type

/**
 * responseType is the body type Retrofit converts into; adapt also compares it with
 * SessionResponse to pick what to emit.
 */
class NetworkCallAdapter<T>(
    private val responseType: Type,
) : CallAdapter<T, Flow<*>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<T>): Flow<*> = flow<Any> {
        // Runs blocking, once per collection. Exceptions thrown by execute itself pass through
        // the logging and mapping below.
        try {
            val response = call.execute()
            // Ranges are tried in order: 404 reaches throwAPIResponseError, 503 a
            // ServerResponseErrorResult, and 302, 418 or 599 the else branch.
            when (response.code()) {
                in 200..299 -> {
                    // Session calls emit the whole Response rather than its body, and skip the
                    // empty-body check.
                    if (responseType == SessionResponse::class.java) {
                        emit(response)
                    } else {
                        // A 2xx without a body, such as 204, fails with its status and message
                        // instead of emitting null.
                        if (response.body() == null) {
                            throw EmptyResponseErrorResult(
                                ServerError(
                                    response.code(),
                                    response.message(),
                                ),
                            )
                        } else {
                            emit(response.body()!!)
                        }
                    }
                }

                in 400..415 -> throwAPIResponseError(response)
                in 500..505 -> throw ServerResponseErrorResult(
                    ServerError(response.code(), response.message()),
                )

                else -> {
                    // Outside these ranges, no error body means a server error; otherwise it is
                    // parsed like a 4xx.
                    if (response.errorBody() == null) {
                        throw ServerResponseErrorResult(
                            ServerError(response.code(), response.message()),
                        )
                    } else {
                        throwAPIResponseError(response)
                    }
                }
            }
        } catch (e: Exception) {
            FlxLog.error(
                NETWORK_CALL_ADAPTER_TAG,
                e.localizedMessage,
            )
            // Only NetworkConnectionFailure is replaced; everything else leaves unchanged.
            val error = when (e) {
                is Failure.NetworkConnectionFailure -> NetworkUnavailableErrorResult
                else -> e
            }
            throw error
        }
    }

    companion object {
        private const val NETWORK_CALL_ADAPTER_TAG = "NetworkCallAdapter"
        private fun defaultErrorJson() = """{}"""
    }

    /**
     * Reads the error body, replaces an absent or blank one with an empty JSON object, and decodes
     * it as ErrorResponse; malformed JSON makes decoding throw into adapt's catch.
     */
    private fun throwAPIResponseError(response: Response<T>) {
        val errorBody = response.errorBody()?.let { errorBody ->
            val bodyString = errorBody.string()
            if (bodyString.isNullOrBlank()) {
                defaultErrorJson()
            } else {
                bodyString
            }
        } ?: defaultErrorJson()

        errorBody?.let {
            val errorBodyObject = Json.decodeFromString(ErrorResponse.serializer(), errorBody)
            // Only the first listed error is thrown; its code falls back to the HTTP status, so a
            // null code on a 404 gives 404.
            errorBodyObject.errors?.firstOrNull()?.let { error ->
                throw ClientRequestErrorResult(
                    ApiError(
                        error.code ?: response.code(),
                        error.message,
                        error.title,
                        error.details,
                        error.reason,
                        error.errorType,
                    ),
                )
            }
        }
    }
}
