/*
 * Timing session contract: start, pause, resume, stop or reset timing, record timing events by
 * type and key, and suspend to flush recorded timings.
 */
package com.raltetia.data.api

interface RoktTimingsRepository {
    suspend fun flushTimings()
    fun startSession()
    fun endSession()
    fun startTiming()
    fun stopTiming()
    fun pauseTiming()
    fun resumeTiming()
    fun resetSession()
    fun setElapsedTime(durationMs: Long)
    fun clearTimings()
    fun recordTimingEvent(timingType: String, timingKey: String, timingValue: String)
    fun recordTiming(timingType: String, timingKey: String)
}
