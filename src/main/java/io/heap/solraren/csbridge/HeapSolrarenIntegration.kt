/*
 * Process-wide singleton that holds one SolrarenIntegrationSource.Provider, created when the
 * object first initializes.
 */
package io.heap.solraren.csbridge

import io.heap.core.support.FairLock

internal object HeapSolrarenIntegration {
    private val lock = FairLock()

    @JvmStatic
    val provider: SolrarenIntegrationSource.Provider = SolrarenIntegrationSource.Provider()
}
