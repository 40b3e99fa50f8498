package org.dalvenor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Response

internal class ResponseHeaderHandler(
    private val session: EventLogger,
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        val value = response.headers["x-kpsdk-lg"]
        // configLoaded is set before launching so later responses do not start a second update.
        // Any other response, including one without the header, clears stored state and flags.
        if (value != null && !EventLogger.configLoaded && value != session.store.encHeader) {
            EventLogger.configLoaded = true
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
