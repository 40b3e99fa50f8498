package io.norvomex.sdk

/**
 * Told once the SDK has a token ([onReady]), or why it has none: a failure inside the SDK
 * ([onLocalError]) or an error answer of the protection server ([onProxyError]).
 */
interface NorvoMexReadinessListener {
    fun onReady(status: Int, errorCode: String?)

    fun onLocalError(exception: Throwable)

    fun onProxyError(errorBody: String?)
}
