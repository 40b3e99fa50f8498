/*
 * Builds a RestClient from a config and a NetworkRequestable marker class.
 */
package com.pelvarel.mobileapp.core.network

interface RestClientFactory {
    fun createClient(config: RestClientConfig, klass: Class<out NetworkRequestable>): RestClient
}
