/*
 * Holds per-domain session state: domain, user agent, client token, config, a readiness flag and a
 * fingerprint URL. It is Serializable, so a whole instance can be written to and read back from a
 * file as one object. refreshExpiry needs a non-null clientToken, because it writes the computed
 * expiry time into that token. equals, hashCode and toString all cover the same six constructor
 * fields.
 */
package org.dalvenor

import io.norvomex.sdk.config.Config
import java.io.Serializable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import unnamed.ComposeUtils

class DomainData internal constructor(var domain: String,
                                      var userAgent: String, val
                                      clientToken: ClientToken? = null, val config: Config? = null, var
                                      tokenReady: Boolean = false, var fingerprintURL: String? = null) :
    Serializable {
    /**
     * Sets clientToken.serverTime to now plus the configured max age, read in
     * ConfigUtils.timeUnit; throws NullPointerException when clientToken is null.
     */
    fun refreshExpiry() {
        val v = ConfigUtils.getMaxAgeMillis(this)
        val u = ConfigUtils.timeUnit
        val calendar = Calendar.getInstance()

        when (u) {
            TimeUnit.DAYS -> calendar.add(Calendar.DAY_OF_MONTH, v.toInt())
            TimeUnit.HOURS -> calendar.add(Calendar.HOUR, v.toInt())
            TimeUnit.MINUTES -> calendar.add(Calendar.MINUTE, v.toInt())
            TimeUnit.SECONDS -> calendar.add(Calendar.SECOND, v.toInt())
            // toSeconds truncates, so 1500 milliseconds adds 1 second and 999 milliseconds adds
            // nothing.
            TimeUnit.MILLISECONDS, TimeUnit.MICROSECONDS, TimeUnit.NANOSECONDS -> {
                // Sub-second units are converted to whole seconds
                calendar.add(Calendar.SECOND, u.toSeconds(v).toInt())
            }
            else -> {}
        }

        clientToken!!.serverTime = calendar.timeInMillis
    }

    /**
     * Two instances are equal only when all six fields match, with nulls compared as values.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DomainData) {
            return false
        }

        if (domain != o.domain) return false
        if (userAgent != o.userAgent) return false
        if (clientToken != o.clientToken) return false
        if (config != o.config) return false
        if (tokenReady != o.tokenReady) return false
        return fingerprintURL == o.fingerprintURL
    }

    /**
     * Folds the same six fields as equals, with null fields counting as 0, so equal instances
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result: Int = domain.hashCode()
        result = androidx.compose.foundation.c(result * 31, 31, userAgent)
        result = (result + (clientToken?.hashCode() ?: 0)) * 31
        result = ComposeUtils.hashBoolean((result + (config?.hashCode() ?: 0)) * 31, 31, tokenReady)
        result = (result + (fingerprintURL?.hashCode() ?: 0)) * 31
        return result
    }

    override fun toString(): String {
        val domainName = domain
        val agent = userAgent
        val ready = tokenReady
        val fUrl = fingerprintURL
        val sb = StringBuilder()
        sb.append("DomainData{domain='")
        sb.append(domainName)
        sb.append("', clientToken=")
        sb.append(clientToken)
        sb.append(", userAgent='")
        sb.append(agent)
        sb.append("', config=")
        sb.append(config)
        sb.append(", tokenReady=")
        sb.append(ready)
        sb.append(", fingerprintURL='")
        sb.append(fUrl)
        // The port entry is constant text and reads no field.
        sb.append("', port=null}")
        return sb.toString()
    }
}
