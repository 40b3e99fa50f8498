/*
 * Keeps one profiler buffer per key and returns a key's latest timestamped values as Long entries
 * while holding the registry's lock.
 */
package com.solraren.android.internal.features.profiler

abstract class ProfilerRegistry<T : Any> {
    val buffers = LinkedHashMap<T, ProfilerBuffer>()
    private var enabled = false
    private val dirtyKeys = mutableSetOf<T>()

    fun getLatestValues(key: T): List<ValueEntry<Long>> =
        synchronized(this) {
            // A key with no buffer yields an empty list.
            buffers[key]?.getValues().orEmpty().map { ValueEntry(it.timestamp, it.value) }
        }

    data class ValueEntry<V : Any>(
        val timestamp: Long,
        val value: V,
    )
}
