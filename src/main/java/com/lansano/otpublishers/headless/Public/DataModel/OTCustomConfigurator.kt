// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.Public.DataModel

/** Proxy domains for the SDK's downloads; this app configures none. */
object OTCustomConfigurator {
    /** The proxy URL of the resource, or null when no proxy domain is configured (so always here). */
    @JvmStatic
    fun getProxyDomainURLString(proxyType: OTProxyType): String? = null
}
