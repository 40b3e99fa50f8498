package com.pelvarel.mobileapp.core.network

/*
    RestApi
    Interact with a [RestClient] to produce a [NetworkRequestable] from a rest api.
 */

interface RestApi {
    /**
     * The bound limits klass to NetworkRequestable service types; the result is typed by it.
     */
    fun <T : NetworkRequestable> create(klass: Class<T>): T
}
