/*
 * Wraps one Retrofit instance and keeps each service it creates, keyed by class name, so asking
 * again for the same interface returns the same proxy instead of a new one.
 */
package com.pelvarel.mobileapp.core.network.impl

import com.pelvarel.mobileapp.core.network.NetworkRequestable
import com.pelvarel.mobileapp.core.network.RestClient
import com.pelvarel.mobileapp.core.network.RestClientConfig
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Retrofit

class RestClientImpl(
    config : RestClientConfig,
    private val retrofit: Retrofit
) : RestClient {

    private val services = ConcurrentHashMap<String, Any>()

    override fun <T : NetworkRequestable> createService(serviceClass: Class<T>): T {
        // canonicalName is null for local and anonymous classes, so the simple name serves as the
        // key for those.
        val key = serviceClass.canonicalName ?: serviceClass.simpleName
        @Suppress("UNCHECKED_CAST")
        return services.computeIfAbsent(key) {
            retrofit.create(serviceClass)
        } as T
    }
}
