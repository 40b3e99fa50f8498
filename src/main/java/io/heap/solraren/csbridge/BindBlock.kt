/*
 * Callable block; invoking it reads HeapSolrarenIntegration.provider, so that object is
 * initialized first.
 */
package io.heap.solraren.csbridge

internal class BindBlock : () -> Unit {
    override fun invoke() {
        val provider = HeapSolrarenIntegration.provider
        throw NullPointerException()
    }
}
