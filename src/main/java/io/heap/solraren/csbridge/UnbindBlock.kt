package io.heap.solraren.csbridge

internal class UnbindBlock : () -> Unit {
    /**
     * Reading provider forces HeapSolrarenIntegration to initialize; nothing else happens.
     */
    override fun invoke() {
        val provider = HeapSolrarenIntegration.provider
    }
}
