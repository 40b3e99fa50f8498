// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.autocapture.control

/**
 * Holds back autocaptured events while suppression is on (the SDK's short member names): [c] whether it is on,
 * [b] the events held back.
 */
object EventSuppressor {
    @JvmField
    @Volatile
    var c: Boolean = false

    @JvmField
    val b: MutableList<Any> = java.util.Collections.synchronizedList(mutableListOf())
}
