// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse

/** Hands the result of [CmpApiClient.fetchData] from [url] on to the screen's [callback]. */
class CmpApiCallback(
    val client: CmpApiClient,
    val url: String,
    val headlessSdk: OTPublishersHeadlessSDK?,
    private val callback: OTCallback
) : OTCallback {
    override fun onSuccess(oneTrsutSuccessResponse: OTResponse) = callback.onSuccess(oneTrsutSuccessResponse)

    override fun onFailure(oneTrsutFailureResponse: OTResponse) = callback.onFailure(oneTrsutFailureResponse)
}
