// Stand-in for the entry point of the bot-protection SDK bundled under io.norvomex (its token server can't be had here).
// Only what the app calls: start() records the protected endpoints and reports the SDK ready; the network interceptor
// passes requests through unchanged, since there is no protection token to attach.
package io.norvomex.sdk

import android.content.Context
import io.norvomex.sdk.config.Config
import okhttp3.Interceptor
import org.dalvenor.NorvoMexImpl

object NorvoMex {
    /** The SDK's core when started (the traces read its priority); this stand-in never starts it. */
    val impl: NorvoMexImpl? = null

    var protectedEndpoints: List<Config> = emptyList()
        private set

    fun start(context: Context, userAgent: String, listener: NorvoMexReadinessListener, vararg configs: Config) {
        protectedEndpoints = configs.toList()
        listener.onReady(0, null)
    }

    fun networkInterceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
