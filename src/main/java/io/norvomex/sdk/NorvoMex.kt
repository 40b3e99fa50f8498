// The bot-protection SDK's entry point, which the tree lacks (it holds the SDK's core, org.dalvenor): written from its
// callers. start() builds the core and hands it the protected endpoints; networkInterceptor() is the core's own
// ProtectInterceptor, which sends a protected request with the session's token or refuses it.
package io.norvomex.sdk

import android.content.Context
import io.norvomex.sdk.config.Config
import okhttp3.Interceptor
import org.dalvenor.NorvoMexImpl
import org.dalvenor.ProtectInterceptor
import org.dalvenor.StateListener
import org.dalvenor.StateType

object NorvoMex {
    /** How long a protected request waits for a token before it is refused (ProtectInterceptor's waitMillis). */
    private const val WAIT_MILLIS = 2000

    /** The SDK's core once started (the traces read its priority). */
    @Volatile
    var impl: NorvoMexImpl? = null
        private set

    private var appContext: Context? = null

    /**
     * Builds the core for the given protected endpoints (the user agent names the session) and, at any priority but
     * LAZY, starts its challenge at once; [listener] hears onReady each time the session holds a token.
     */
    fun start(context: Context, userAgent: String, listener: NorvoMexReadinessListener, vararg configs: Config) {
        val app = context.applicationContext ?: context
        val core = NorvoMexImpl(app)
        val session = core.stateMachine
        session.localConfig = arrayOf(*configs)
        session.domainId = userAgent
        session.priority = core.priority
        core.addStateListener(StateListener { state -> if (state.state == StateType.DONE) listener.onReady(0, null) })
        // ProtectInterceptor waits on this holder for the protected endpoints.
        core.queue.configs = session.localConfig
        core.queue.ready.countDown()
        appContext = app
        impl = core
        if (core.priority != Priority.LAZY) session.initialize()
    }

    /** The core's interceptor; a request before start() is refused as the core refuses one without its config. */
    fun networkInterceptor(): Interceptor = Interceptor { chain ->
        val core = impl ?: throw InitializeException("Mobile Shield Not Initialized. Local Config not created.")
        ProtectInterceptor(core, core.priority, WAIT_MILLIS, appContext!!).intercept(chain)
    }
}
