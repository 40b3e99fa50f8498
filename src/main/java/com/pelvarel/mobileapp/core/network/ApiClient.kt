package com.pelvarel.mobileapp.core.network

abstract class ApiClient constructor(
    private val restClientFactory: RestClientFactory
) {
    /**
     * Marker type of the services this client serves.
     */
    abstract val requestType: Class<out NetworkRequestable>

    /**
     * Built again each time the client is (re)created, so it reads the current configuration.
     */
    abstract fun createRestClientConfig(): RestClientConfig

    /**
     * Null until first use; subclasses set it back to null to have it rebuilt.
     */
    protected var client: RestClient? = null

    fun getOrCreateRestClient(): RestClient =
        client ?: restClientFactory.createClient(createRestClientConfig(), requestType).also { client = it }
}
