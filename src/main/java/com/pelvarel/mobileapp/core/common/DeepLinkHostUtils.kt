package com.pelvarel.mobileapp.core.common

import java.util.Locale

/**
 * Checks that a deep link's web host belongs to the shop of the user's selected country.
 */
object DeepLinkHostUtils {

    enum class Environment {
        PRODUCTION,
        UAT,
    }

    private val webSchemes = setOf("http", "https")

    /**
     * Web host of the country's shop, e.g. "www.pelvarel.co.uk" for GB in production. UAT hosts
     * are "www.uat2.origin.pelvarel.com" for North America and uat7 for the other countries.
     */
    fun generateHost(countryCode: String, environment: Environment): String {
        val country = Countries.fromCode(countryCode)
        return when (environment) {
            Environment.PRODUCTION -> "www.pelvarel${country.domain}"
            Environment.UAT -> {
                val uat = if (country == Countries.US || country == Countries.CA || country == Countries.UNKNOWN) {
                    "uat2"
                } else {
                    "uat7"
                }
                "www.$uat.origin.pelvarel${country.domain}"
            }
        }
    }

    /**
     * A link in the app's own scheme (its package name) is always valid. A web link is valid when
     * its host is the country's production or UAT host; any other scheme is not.
     */
    fun isValidHostForCountry(host: String, scheme: String, countryCode: String, packageName: String): Boolean {
        val normalizedScheme = scheme.lowercase(Locale.ROOT)
        if (normalizedScheme == packageName.lowercase(Locale.ROOT)) return true
        if (normalizedScheme !in webSchemes) return false
        val normalizedHost = host.lowercase(Locale.ROOT)
        return Environment.entries.any { generateHost(countryCode, it) == normalizedHost }
    }
}
