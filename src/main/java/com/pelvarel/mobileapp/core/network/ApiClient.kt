package com.pelvarel.mobileapp.core.network

abstract class ApiClient constructor(
    private val restClientFactory: RestClientFactory
) {
    /**
     * Must be assigned before use; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var restClient: RestClient
    abstract val config: RestClientConfig
    abstract val serviceClass: Class<out NetworkRequestable>
}
