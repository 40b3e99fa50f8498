// The bundled consent library's public API, written from its callers (core-common's onetrust files).
package com.lansano.otpublishers.headless.Public

import com.lansano.otpublishers.headless.Public.Response.OTResponse

/** Answer of [OTPublishersHeadlessSDK.startSDK]. */
interface OTCallback {
    fun onSuccess(oneTrsutSuccessResponse: OTResponse)
    fun onFailure(oneTrsutFailureResponse: OTResponse)
}
