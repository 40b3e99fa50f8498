/*
 * Gathers the shared state an HTTPS client base relies on: a timeout built from the session
 * configuration's interval, a fixed worker pool, a request id source, a timer, session state and
 * two thread-safe request sets.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.client

import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionConfiguration
import com.belritra.datacapture.core.internal.module.https.belritra.SessionState
import com.belritra.datacapture.core.time.TimeInterval
import java.util.Collections
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class HttpsClient(configuration: NativeHttpsSessionConfiguration) :
    HttpsClientBase {
    override val timeout: TimeInterval = TimeInterval.of(configuration.timeoutInterval)
    override val executor: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
    override val idGenerator: IdGeneratorSource = RequestIdGenerator()
    override val timer = Timer()
    override val sessionState = SessionState()
    override val pendingRequests: MutableSet<Any> = Collections.synchronizedSet(mutableSetOf())
    override val activeRequests: MutableSet<Any> = Collections.synchronizedSet(mutableSetOf())
    /**
     * Declared last, so every other property is already initialized when this instance is handed
     * to LogSink.
     */
    override val logSink = LogSink(this)
}
