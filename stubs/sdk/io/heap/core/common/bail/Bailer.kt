// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.core.common.bail

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Heap's kill switch: after an unexpected error inside the SDK, [a] bails out once (the SDK keeps its short
 * member names), telling every [Listener] to stop.
 */
object Bailer {
    fun interface Listener {
        fun onBail()
    }

    /** Set once the SDK has bailed. */
    @JvmField
    val a = AtomicBoolean(false)

    /** The error that caused the bail. */
    @Volatile
    var cause: Throwable? = null
        private set

    private val listeners = CopyOnWriteArrayList<Listener>()

    @JvmStatic
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /** Bails out because of [error]; only the first call has an effect. */
    @JvmStatic
    fun a(error: Throwable) {
        if (a.compareAndSet(false, true)) {
            cause = error
            android.util.Log.e("Heap", "Heap has encountered an error and will stop running.", error)
            listeners.forEach { it.onBail() }
        }
    }
}
