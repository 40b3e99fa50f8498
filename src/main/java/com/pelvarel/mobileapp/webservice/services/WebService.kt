package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import android.os.Handler
import android.os.Looper
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.internal.GeneratedComponentManager
import com.pelvarel.mobileapp.webservice.services.interfaces.WebServiceInterface
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base of the legacy web services (SessionWebService, ReservationWebService, ...). Their calls go
 * through the WebServiceInterface that getInstance builds on the base URL WebServiceSharedPrefManager
 * holds (the manifest's until one is stored); a changed base URL gets a new instance. They are
 * sent by the app's HTTP client, so they carry the member's session as the app's other calls do.
 */
open class WebService {

    private var requestInstance: WebServiceInterface? = null

    /**
     * Null when the stored base URL is no http(s) URL: no call can be made then.
     */
    fun getRequestInstance(): WebServiceInterface? = requestInstance

    companion object {
        private var instance: WebService? = null
        private var instanceBaseUrl: String? = null
        private var instanceApp: Context? = null

        @Synchronized
        fun getInstance(context: Context): WebService {
            val baseUrl = WebServiceSharedPrefManager(context).getBaseUrl()
            // A new application (a new process, or a test's) gets its own client
            instance?.let { if (instanceBaseUrl == baseUrl && instanceApp === context.applicationContext) return it }
            return WebService().also {
                it.requestInstance = baseUrl?.let { url -> createRequestInstance(context, url) }
                instance = it
                instanceBaseUrl = baseUrl
                instanceApp = context.applicationContext
            }
        }

        /**
         * The app's client (from its Hilt component); a plain one where the application has no
         * component.
         */
        private fun httpClient(context: Context): OkHttpClient =
            if (context.applicationContext is GeneratedComponentManager<*>) {
                EntryPointAccessors.fromApplication(context.applicationContext, WebServiceEntryPoint::class.java).okHttpClient()
            } else {
                OkHttpClient.Builder().build()
            }

        private fun createRequestInstance(context: Context, baseUrl: String): WebServiceInterface? {
            // Retrofit resolves relative paths against a base URL that ends with "/"
            val url = (if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/").toHttpUrlOrNull() ?: return null
            return Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    // The callbacks update screens: run them on the main thread, as Retrofit does
                    // by itself only where it finds the Android runtime (not on a JVM host).
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .build()
                    .create(WebServiceInterface::class.java)
        }

        /**
         * The sign-in feature the versioned session calls belong to: on when the SSO flag stored
         * for the web services (CountryConfig copies it from the app's feature flags) is on.
         */
        fun isFeatureAvailable(context: Context): Boolean = WebServiceSharedPrefManager(context).isSSO

        /**
         * True while an OAuth token is stored (a signed-in member).
         */
        fun isAuthenticated(context: Context): Boolean = WebServiceSharedPrefManager(context).isAuthenticated()

        /**
         * The next getInstance builds its calls on this URL.
         */
        fun setBaseUrl(context: Context, baseUrl: String) {
            WebServiceSharedPrefManager(context).setBaseUrl(baseUrl)
        }

        /**
         * The stored base URL (the manifest's until one is stored).
         */
        fun getBaseUrl(context: Context): String? = WebServiceSharedPrefManager(context).getBaseUrl()

        /**
         * Whether the secret screen's "use mock data" switch is on (stored for the web services).
         */
        fun isMock(context: Context): Boolean = WebServiceSharedPrefManager(context).isMock

        fun setIsMock(context: Context, isMock: Boolean) {
            WebServiceSharedPrefManager(context).isMock = isMock
        }

        /**
         * Whether the secret screen has set Urban Airship to its production setup.
         */
        fun isUrbanAirshipSetToProdTriggered(context: Context): Boolean =
            WebServiceSharedPrefManager(context).isUrbanAirshipSetToProdTriggered

        fun setIsUrbanAirshipSetToProdTriggered(context: Context, isTriggered: Boolean) {
            WebServiceSharedPrefManager(context).isUrbanAirshipSetToProdTriggered = isTriggered
        }

        /**
         * Signs the member out locally (WebServiceSharedPrefManager.deleteAuthToken).
         */
        fun deleteAuthToken(context: Context) {
            WebServiceSharedPrefManager(context).deleteAuthToken()
        }
    }
}
