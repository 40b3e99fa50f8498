package com.pelvarel.mobileapp.core.network.impl.monetate

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.network.ApiClient
import com.pelvarel.mobileapp.core.network.CallAdapterProvider
import com.pelvarel.mobileapp.core.network.ConverterFactoryProvider
import com.pelvarel.mobileapp.core.network.InterceptorProvider
import com.pelvarel.mobileapp.core.network.RestClientConfig
import com.pelvarel.mobileapp.core.network.RestClientFactory
import com.google.gson.GsonBuilder
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ApiClient implementation for Monetate service
 */
@Singleton
internal class MonetateApiClient @Inject constructor(
    factory: RestClientFactory,
    @Monetate private val interceptorProvider: InterceptorProvider,
    @Monetate private val callAdapterProvider: CallAdapterProvider,
    @Monetate private val converterFactoryProvider: ConverterFactoryProvider,
) : ApiClient(factory) {

    override val requestType = MonetateRequest::class.java

    override fun createRestClientConfig(): RestClientConfig {
        // The offers engine is reached through the app's server setting when given (the stubs server serves
        // api/engine/v1/decide/...), else (a device) at its own host; its client keeps its own name (the factory caches
        // clients by name), apart from the shop's client on that setting
        val baseUrl = System.getProperty("shop.baseUrl") ?: "https://engine.monetate.net"
        FlxLog.debug("MonetateApiClient", "Creating new client for baseUrl: $baseUrl", null)
        val gsonBuilder = GsonBuilder()
        return RestClientConfig(
            "https://engine.monetate.net".hashCode().toString(),
            baseUrl,
            interceptorProvider.interceptors,
            emptyList(),
            converterFactoryProvider.converterFactory,
            callAdapterProvider.callAdapterFactory,
            customGsonBuilder = { gsonBuilder },
        )
    }
}
