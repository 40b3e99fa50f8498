/*
 * Finds the ApiClient whose requestType is a supertype of the requested Retrofit service
 * interface, then builds the service from that client's lazily created RestClient. Two checks run
 * in order before building: some client must match, and the class must not be that client's marker
 * type itself.
 */
package com.pelvarel.mobileapp.core.network.impl

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.network.ApiClient
import com.pelvarel.mobileapp.core.network.NetworkRequestable
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class RestApiImpl @Inject constructor(
    private val clients: Set<@JvmSuppressWildcards ApiClient>
) : RestApi {

    companion object {
        private const val TAG = "RestApiImpl"
    }

    override fun <T : NetworkRequestable> create(serviceClass: Class<T>): T {
        // The first matching client in the set's iteration order wins, so if two clients' request
        // types both cover the class, that order decides which one is used.
        val client = clients.firstOrNull {
            it.requestType.isAssignableFrom(serviceClass)
        }
            ?: runBlocking {
                throw IllegalArgumentException(
                    "No client supports: ${serviceClass.simpleName}. " +
                            "Are you sure you added a base request type?"
                )
            }

        FlxLog.debug(TAG, message = "Creating service for: ${serviceClass.simpleName}", null)

        // isAssignableFrom is true for a type checked against itself, so the marker interface
        // passes the lookup above and has to be rejected here.
        if (serviceClass == client.requestType) {
            throw IllegalStateException(
                "Cannot use marker interface (${client.requestType.simpleName}) directly. " +
                        "Use a concrete Retrofit service that implements it."
            )
        }

        // Lazy init
        val restClient = client.getOrCreateRestClient()

        // Create each service from the shared RestClient
        return restClient.createService(serviceClass)
    }
}
