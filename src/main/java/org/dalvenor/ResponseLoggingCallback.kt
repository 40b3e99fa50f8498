/*
 * Handles an OkHttp call's outcome by reading only the error message or status code, closing the
 * response with use.
 */
package org.dalvenor

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ResponseLoggingCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.message
    }

    override fun onResponse(call: Call, response: Response) {
        response.use { it.code.toString() }
    }
}
