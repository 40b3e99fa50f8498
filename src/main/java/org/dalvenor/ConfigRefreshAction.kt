/*
 * Refreshes the session's domain data when called as a no-argument function. It revalidates the
 * stored data, applies the result, and, if the token is not ready, loads the domain URL on the
 * session's dispatcher.
 */
package org.dalvenor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfigRefreshAction(val host: RemoteSession) : () -> Unit {
    override fun invoke() {
        val config = host.localConfig
        val ctx = host.context
        var existing = host.getDomainData()
        existing = host.networkChecker.getValidToken(ctx, config, existing)
        host.applyDomainData(config, existing)
        val current = host.getDomainData()
        if (current != null && !current.tokenReady) {
            CoroutineScope(host.dispatcher).launch {
                val domain = current.domain
                val url = ConfigUtils.buildUrl(domain, host.localConfig)
                host.loadUrl(url)
            }
        }
    }
}
