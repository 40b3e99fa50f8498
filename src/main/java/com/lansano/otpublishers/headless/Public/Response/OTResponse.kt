// The bundled consent library's public API, written from its callers (core-common's onetrust files).
package com.lansano.otpublishers.headless.Public.Response

/**
 * Result handed to [com.lansano.otpublishers.headless.Public.OTCallback]: a type ("OT_SUCCESS" /
 * "OT_ERROR"), a code, a message and the data the call produced (may be null).
 */
class OTResponse(
    val responseType: String,
    val responseCode: Int,
    val responseMessage: String,
    val responseData: String?
) {
    override fun toString(): String =
        "OTResponse{responseType='$responseType', responseCode=$responseCode, responseMessage='$responseMessage', responseData='$responseData'}"
}
