// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.core.common.util

import java.security.SecureRandom

object IdGenerator {
    private val random = SecureRandom()

    /** A new random id: a positive 53-bit number, as Heap's ids are. */
    @JvmStatic
    fun generate(): String = (random.nextLong() ushr 11).toString()
}
