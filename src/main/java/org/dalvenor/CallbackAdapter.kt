package org.dalvenor

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * A simple adapter for OkHttp [Callback] that delegates the [onResponse] calls to a provided lambda.
 * Failures are only logged.
 *
 * @property handler The lambda function to be invoked when a response is received.
 */
class CallbackAdapter(private val handler: (Response) -> Unit) : Callback {
    /**
     * Failures are only logged. The handler never runs, so callers get no signal that the request
     * failed.
     */
    override fun onFailure(call: Call, e: IOException) {
        RemoteLogger.log(LogCategory.GenericLog, e.message)
    }

    /**
     * Every received response goes to the handler, whatever its status code.
     */
    override fun onResponse(call: Call, response: Response) {
        response.use { handler.invoke(it) }
    }
}
