package com.solraren.android.internal.features.initialize

/**
 * Whether the Heap SDK is in the process: HeapInterface reads Heap's ids through reflected methods only when
 * [onFirstAction] says so. The SDK is there when its core class loads; the answer is looked up once.
 */
internal object CheckoutTextContent {
    private const val HEAP_CORE_CLASS = "io.heap.core.api.HeapInternal"

    private val isHeapPresent: Boolean by lazy {
        try {
            Class.forName(HEAP_CORE_CLASS)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    val onFirstAction: () -> Boolean = { isHeapPresent }
}
