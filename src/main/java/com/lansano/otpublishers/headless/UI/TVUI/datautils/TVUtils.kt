// Written from its callers (the TV SDK list): what the TV screens share.
package com.lansano.otpublishers.headless.UI.TVUI.datautils

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration

object TVUtils {
    /** The configuration the TV preference centre was shown with. */
    @JvmStatic
    var configuration: OTConfiguration? = null

    @JvmStatic
    fun getConfig(): OTConfiguration? = configuration
}
