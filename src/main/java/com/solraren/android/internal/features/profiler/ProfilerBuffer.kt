package com.solraren.android.internal.features.profiler

/**
 * The samples a profiler keeps for one key, oldest first, at most [capacity] of them.
 */
class ProfilerBuffer(private val capacity: Int = 100) {
    /** One sample: when it was taken and its value (a duration in milliseconds for the replay profiler). */
    data class Sample(val timestamp: Long, val value: Long)

    private val samples = ArrayDeque<Sample>(capacity)

    @Synchronized
    fun getValues(): List<Sample> = samples.toList()
}
