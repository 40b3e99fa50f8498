// Stand-in for the Bazaarvoice Conversations SDK (com.bazaarvoice.bvandroidsdk:conversations), which Maven Central
// does not serve. Only what the app calls. Reviews and review statistics are read over HTTP, in the shape of the
// Conversations API (data/reviews.json, data/products.json), from the base URL that the system property
// "bazaarvoice.baseUrl" gives, else bazaarvoice/ under the app's server setting "shop.baseUrl" (the stubs server;
// default http://127.0.0.1:8089/).
package com.bazaarvoice.bvandroidsdk

import android.app.Application

enum class BazaarEnvironment { STAGING, PRODUCTION }

enum class BVLogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }

class BVSDK private constructor(
    val application: Application,
    val environment: BazaarEnvironment,
    val apiKeyConversations: String,
    val logLevel: BVLogLevel,
    val baseUrl: String?,
) {
    class Builder internal constructor(
        private val application: Application,
        private val environment: BazaarEnvironment,
    ) {
        private var apiKeyConversations = ""
        private var logLevel = BVLogLevel.ERROR

        fun apiKeyConversations(apiKey: String): Builder = apply { apiKeyConversations = apiKey }

        fun logLevel(level: BVLogLevel): Builder = apply { logLevel = level }

        fun build(): BVSDK = BVSDK(
            application,
            environment,
            apiKeyConversations,
            logLevel,
            System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
                ?: (System.getProperty("shop.baseUrl", "http://127.0.0.1:8089/").removeSuffix("/") + "/bazaarvoice/"),
        ).also { instance = it }
    }

    companion object {
        const val BASE_URL_PROPERTY = "bazaarvoice.baseUrl"

        @Volatile
        private var instance: BVSDK? = null

        @JvmStatic
        fun builder(application: Application, environment: BazaarEnvironment): Builder =
            Builder(application, environment)

        @JvmStatic
        fun getInstance(): BVSDK = instance ?: throw IllegalStateException("BVSDK has not been built")
    }
}
