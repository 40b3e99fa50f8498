// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.Public.DataModel

import java.net.URL

/** A resource that may be loaded through a configured proxy domain, with its original URL. */
sealed class OTProxyType(val url: URL) {
    class PCLogo(url: URL) : OTProxyType(url)

    class BannerLogo(url: URL) : OTProxyType(url)
}
