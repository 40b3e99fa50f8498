// The bundled consent library's public API, written from its callers (core-common's onetrust files).
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason

/** Why the SDK shows one of its views; passed to the show callbacks of the event listener. */
class OTUIDisplayReason(val responseCode: Int, val responseMessage: String) {
    override fun toString(): String = "OTUIDisplayReason{$responseCode, '$responseMessage'}"

    companion object {
        const val SHOWN_ON_REQUEST = 101
        const val NO_CONSENT_STORED = 102
    }
}
