/*
 * Wraps an SDK response so handlers receive the app's own type.
 */
package com.pelvarel.mobileapp.core.common.onetrust

import com.lansano.otpublishers.headless.Public.Response.OTResponse

data class FLOneTrustResponse(val oneTrustResponse: OTResponse)
