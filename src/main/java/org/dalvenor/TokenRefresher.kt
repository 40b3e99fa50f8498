package org.dalvenor

import android.content.Context
import io.norvomex.sdk.config.Config
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the logic for validating authentication tokens.
 *
 * This class checks the current token's expiry and validity against server time.
 * If a valid token belongs to another domain than the configured one, the domain is
 * updated and a background reload is started.
 *
 * @property service The [ProbeScope] providing access to domain data and refresh logic.
 */
class TokenRefresher(val service: ProbeScope) {

    /**
     * Checks if the current token is still valid and returns it if so.
     *
     * It evaluates token expiration and staleness based on the device's time and server time.
     *
     * @param context Android [Context].
     * @param configs The current [Config]s; the first one is checked for domain changes.
     * @param fresh The [DomainData] handed to the background reload when the domain changed.
     * @return The current [DomainData] if valid, or null if an initial load is required.
     */
    fun getValidToken(context: Context, configs: Array<Config>, fresh: DomainData?): DomainData? {
        val current = service.domainData
        if (current != null) {
            val clientJwt = current.clientToken
            // A token is expired when it is missing, when the local clock is past serverTime, or
            // when ttl is negative or at least maxAge. For example, with maxAge 60000, serverTime
            // 10000 ms ahead is valid and 70000 ms ahead is stale.
            val expired =
                if (clientJwt == null) true
                else {
                    val serverMs = clientJwt.serverTime
                    val localMs = Calendar.getInstance().timeInMillis
                    val stale =
                        with(ConfigUtils) {
                            // The clock is read again here, so ttl < 0 can differ slightly from
                            // localMs > serverMs.
                            val ttl = clientJwt.serverTime - Calendar.getInstance().timeInMillis

                            val maxAge = getMaxAgeMillis(current)
                            ttl >= maxAge || ttl < 0
                        }
                    localMs > serverMs || stale
                }
            if (!expired) {
                // Only configs[0] is compared, case-insensitively, so an empty array throws.
                if (!configs[0].name.equals(current.domain, ignoreCase = true)) {
                    current.domain = configs[0].name ?: current.domain
                    // fingerprintURL is rebuilt from the new domain to keep both in step.
                    current.fingerprintURL =
                        current.domain +
                        "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/fp"
                    fresh?.let {
                        // The reload runs on a new scope not tied to the caller. The current data
                        // is returned without waiting for it.
                        CoroutineScope(service.ioDispatcher).launch {
                            ProbeTask(service, context, fresh).invoke()
                        }
                    }
                }
                return current
            }
        }
        // Null means the token is missing or expired and an initial load is required.
        return null
    }
}
