package com.pelvarel.mobileapp.core.network

/*
    RestClient
    Interact with a retrofit client to produce a rest api from a given configuration.
 */

interface RestClient {
    /**
     * Same bound as RestApi.create; the returned service is typed by klass.
     */
    fun <T : NetworkRequestable> createService(klass: Class<T>): T
}
