package org.dalvenor

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import io.norvomex.sdk.NorvoMex
import io.norvomex.sdk.config.Config
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

@Instrumented
internal object HttpClient {
    /**
     * Plain concatenation of the config's scheme prefix ("https://"), its host and the endpoint, with no
     * separators added, so the endpoint must start with its slash.
     */
    fun buildUrl(config: Config, endpoint: String): String =
        "${config.urlPrefix}${config.name}$endpoint"

    fun post(
        url: String,
        body: String? = null,
        headers: Map<String, String>? = null,
        callback: Callback
    ) {
        // Each call builds its own client carrying the NorvoMex network interceptor, so every
        // request sent from here passes through it.
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(NorvoMex.networkInterceptor())
            .build()

        try {
            val requestBuilder = Request.Builder()
                .url(url)

            headers?.forEach { (k, v) -> requestBuilder.header(k, v) }

            // Without a body the builder keeps its default GET; a body makes the request a JSON
            // POST.
            body?.let {
                requestBuilder.post(
                    it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
            }

            val request = requestBuilder.build()
            // enqueue returns at once and the callback runs later on an OkHttp thread, so only
            // errors raised before this point, such as an unparsable URL, reach the catch.
            OkHttp3Instrumentation.newCall(client, request).enqueue(callback)

        } catch (e: Exception) {
            // request errors are ignored
        }
    }
}
