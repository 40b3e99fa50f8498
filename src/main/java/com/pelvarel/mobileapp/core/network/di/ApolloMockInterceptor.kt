/*
 * Serves mock GraphQL responses without reaching the network: the interceptor never calls the
 * chain, it picks a canned JSON string by operation name, parses it with the operation's own
 * adapter and emits a single response. A failure while choosing the JSON is only logged, while a
 * failure while parsing is logged and also set as the emitted response's exception, with null
 * data.
 */
package com.pelvarel.mobileapp.core.network.di

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.DefaultApolloException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.network.apollomocks.tryOnRequestsResponseJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okio.Buffer

class ApolloMockInterceptor : ApolloInterceptor {
    @Suppress("TooGenericExceptionCaught")
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        var jsonStr = ""
        try {
            // Only the operation named tryOnRequestsMultiple has mock JSON; every other operation
            // leaves the string empty, so the parse below throws and the response holds the read
            // failure.
            when (request.operation.name()) {
                "tryOnRequestsMultiple" -> {
                    jsonStr = tryOnRequestsResponseJson()
                }
                else -> jsonStr = ""
            }
        } catch (exception: Exception) {
            FlxLog.errorWithThrowable("StringExtensions", exception.message ?: "")
        }
        val buffer = Buffer()
        buffer.writeUtf8(jsonStr)
        val reader: JsonReader = buffer.jsonReader()
        var operationData: D? = null
        var readFailure: ApolloException? = null
        try {
            reader.beginObject()
            // Consumes the top-level field name so the adapter starts reading at that field's
            // value rather than at the wrapping object.
            reader.nextName()
            // CustomScalarAdapters.Empty means no custom scalar adapters are registered for this
            // parse.
            operationData = request.operation.adapter().fromJson(reader, CustomScalarAdapters.Empty)
        } catch (e: Exception) {
            FlxLog.errorWithThrowable("StringExtensions", e.message, e)
            readFailure = DefaultApolloException("Could not read mock response for ${request.operation.name()}", e)
        }
        // If reading failed, data stays null and the response carries the exception.
        return flow {
            emit(
                ApolloResponse.Builder(request.operation, request.requestUuid)
                    .data(operationData)
                    .exception(readFailure)
                    .build()
            )
        }
    }
}
