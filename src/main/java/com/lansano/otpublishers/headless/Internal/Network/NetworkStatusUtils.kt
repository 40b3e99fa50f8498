// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.Internal.Network

import android.content.Context
import android.net.NetworkCapabilities

object NetworkStatusUtils {
    /** True when the active network is a cellular one. */
    @JvmStatic
    fun isMobileDataOn(context: Context): Boolean =
        NetworkUtils.capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}
