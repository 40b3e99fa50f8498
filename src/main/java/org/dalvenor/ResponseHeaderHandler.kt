/*
 * Inspects each response's x-kpsdk-lg header. A value that differs from the stored encrypted
 * header, while configLoaded is false, starts a SessionTokenUpdater, and every other case runs
 * ClearFlagsLambda. Both run on new coroutines.
 */
package org.dalvenor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Response

private val headerLock = Any()

internal class ResponseHeaderHandler(
    private val session: EventLogger,
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        val value = response.headers["x-kpsdk-lg"]
        // The check and the set share one lock, so only one concurrent response can claim the
        // update.
        val start = synchronized(headerLock) {
            val free = value != null && !EventLogger.configLoaded && value != session.store.encHeader
            if (free) EventLogger.configLoaded = true
            free
        }
        if (start && value != null) {
            CoroutineScope(session.dispatcherDefault).launch {
                SessionTokenUpdater(session, value).invoke()
            }

        } else {
            CoroutineScope(session.dispatcherDefault).launch {
                ClearFlagsLambda(session).invoke()
            }
        }
    }
}
