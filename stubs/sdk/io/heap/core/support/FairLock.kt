// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.core.support

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** A fair lock: waiting threads get it in the order they asked. */
class FairLock {
    private val lock = ReentrantLock(true)

    fun <T> withLock(block: () -> T): T = lock.withLock(block)
}
