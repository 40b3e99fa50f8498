// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.core.transform.contract

/** Changes an event's properties before it is stored; the base leaves them as they are. */
open class Transformer {
    open suspend fun transform(properties: Map<String, String>): Map<String, String> = properties
}
