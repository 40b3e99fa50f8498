/*
 * Finds EntitlementProviders through ServiceLoader and builds a map from each environment to its
 * entitlements. The map is loaded lazily on first use and kept after that.
 */
package io.heap.core.entitlement

import io.heap.core.entitlement.contract.EntitlementProvider
import io.heap.core.entitlement.contract.EntitlementService
import io.heap.core.entitlement.model.Entitlement

import java.util.ServiceLoader

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class LocalEntitlementService : EntitlementService {
    /**
     * Built at most once, on first access; the calling thread blocks until loading finishes or the
     * timeout is hit.
     */
    private val entitlementMap: Map<String, List<Entitlement>>? by lazy {
        loadEntitlements()
    }

    // Collects the entitlements of every EntitlementProvider registered through ServiceLoader, keyed by environment.
    private fun loadEntitlements(): Map<String, List<Entitlement>>? = runBlocking {
        // If loading takes longer than 10000 ms, withTimeout throws a
        // TimeoutCancellationException. When two providers share an environment, associate keeps
        // the one found last.
        withTimeout(10000L) {
            ServiceLoader.load(EntitlementProvider::class.java, this.javaClass.classLoader)
                ?.associate { it.environment to it.entitlements }
        }
    }

    class Provider : EntitlementService.Provider {
        /**
         * Each call wraps a new service in an already-initialized Lazy, so nothing is deferred
         * here.
         */
        override fun provide(): Lazy<EntitlementService?> {
            return lazyOf(LocalEntitlementService())
        }

    }
}
