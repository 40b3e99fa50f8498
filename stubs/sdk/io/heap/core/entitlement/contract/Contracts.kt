// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.core.entitlement.contract

import io.heap.core.entitlement.model.Entitlement

/** Found through ServiceLoader: the entitlements of one environment. */
interface EntitlementProvider {
    val environment: String
    val entitlements: List<Entitlement>
}

interface EntitlementService {
    interface Provider {
        fun provide(): Lazy<EntitlementService?>
    }
}
