/*
 * Posts a log payload, Base64-encoded without line wraps, to the lg path of the configured host,
 * with the stored encHeader in the x-kpsdk-lg header and a CallbackAdapter around
 * ResponseHeaderHandler as callback.
 */
package org.dalvenor

import android.util.Base64

suspend fun uploadLog(service: EventLogger, payload: ByteArray) {
    val cfg = EventLogger.config
    val encHeader = service.store.encHeader
    val map = mapOf("x-kpsdk-lg" to encHeader)
    val base64Body = Base64.encodeToString(payload, Base64.NO_WRAP)
    val handler = ResponseHeaderHandler(service)
    val callback = CallbackAdapter(handler)
    RemoteLogger.log(
        LogCategory.GenericLog,
        "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/lg".substringAfterLast('/')
    )
    // With no config nothing is posted, although the path was already logged above.
    if (cfg != null) {
        HttpClient.post(
            HttpClient.buildUrl(cfg, "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/lg"),
            base64Body,
            map,
            callback
        )
    }
}
