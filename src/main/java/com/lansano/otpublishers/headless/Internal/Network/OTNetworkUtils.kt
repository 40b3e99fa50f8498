// Written from its callers (the vendor-details screen's disclosure request).
package com.lansano.otpublishers.headless.Internal.Network

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams

object OTNetworkUtils {
    /** The SDK version sent with requests: the library's version name. */
    @JvmStatic
    fun getSDKVersion(versionName: String, params: OTSdkParams?): String = versionName
}
