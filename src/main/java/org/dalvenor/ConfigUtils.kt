package org.dalvenor

import io.norvomex.sdk.config.Config
import java.util.concurrent.TimeUnit

/**
 * The SDK's time unit and token lifetime. Token lifetimes (DeviceInfoProvider.parseTokenExpiry), server times and the
 * reschedule delays are all kept in [timeUnit], milliseconds, which System.currentTimeMillis and Calendar use too.
 */
object ConfigUtils {
    @JvmStatic
    val timeUnit: TimeUnit = TimeUnit.MILLISECONDS

    /**
     * The lifetime of the domain's client token in [timeUnit], as the server encoded it in the token (ClientToken's
     * signature, decoded by DeviceInfoProvider.parseTokenExpiry). A token whose lifetime is unknown gets 0, so
     * TokenRefresher counts it as stale and fetches a new one.
     */
    /**
     * The address of [domain] with the scheme of the protected configs ("https://"); the web view loader
     * appends the fingerprint path to it.
     */
    @JvmStatic
    fun buildUrl(domain: String, configs: Array<Config>): String = configs[0].urlPrefix + domain

    @JvmStatic
    fun getMaxAgeMillis(domainData: DomainData): Long = domainData.clientToken?.signature ?: 0L
}
