/*
 * Builds the PelvaRel client's config from the current environment's base URL and drops the cached
 * client when the environment state emits. The collector started at construction clears the
 * inherited client field. createRestClientConfig reads the environment value at call time, so a
 * config built after a change carries the new URL and a name derived from it. Interceptors,
 * converter and call adapter come from the @PelvaRel providers.
 */
package com.pelvarel.mobileapp.core.network.impl.pelvarel

import com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.network.ApiClient
import com.pelvarel.mobileapp.core.network.CallAdapterProvider
import com.pelvarel.mobileapp.core.network.ConverterFactoryProvider
import com.pelvarel.mobileapp.core.network.InterceptorProvider
import com.pelvarel.mobileapp.core.network.RestClientConfig
import com.pelvarel.mobileapp.core.network.RestClientFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * ApiClient implementation for PelvaRel service
 */
@Singleton
internal class PelvaRelApiClient @Inject constructor(
    factory: RestClientFactory,
    private val environmentProvider: EnvironmentProvider,
    @PelvaRel private val interceptorProvider: InterceptorProvider,
    @PelvaRel private val callAdapterProvider: CallAdapterProvider,
    @PelvaRel private val converterFactoryProvider: ConverterFactoryProvider,
) : ApiClient(factory) {

    override val requestType = PelvaRelRequest::class.java

    init {
        // Reset client when environment changes to ensure we use the correct base URL
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            environmentProvider.getEnvironmentState().collect {
                // The emitted value is ignored, so a change to any part of the state clears the
                // client, not only a change of base URL.
                client = null
            }
        }
    }

    override fun createRestClientConfig(): RestClientConfig {
        // The value is read here, not captured at construction, so each new config reflects the
        // environment current at that moment.
        val envState = environmentProvider.getEnvironmentState().value
        val baseUrl = envState.baseUrl
        FlxLog.debug("PelvaRelApiClient", "Creating new client for baseUrl: $baseUrl", null)
        // The name is the base URL's hash as text. For example, "a" hashes to 97 and gives "97",
        // so the same URL always yields the same name and different URLs normally yield different
        // ones.
        return RestClientConfig(
            baseUrl.hashCode().toString(),
            baseUrl,
            interceptorProvider.interceptors,
            emptyList(),
            converterFactoryProvider.converterFactory,
            callAdapterProvider.callAdapterFactory,
        )
    }
}
