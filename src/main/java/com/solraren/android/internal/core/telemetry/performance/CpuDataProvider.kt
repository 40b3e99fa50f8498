/*
 * Samples this process's CPU usage every 300 ms from /proc/<pid>/stat and emits it as a percentage
 * of all cores. It emits -1 when the stat line can't be read or is too short. Each value is a
 * delta against the times stored by the previous successful sample.
 */
package com.solraren.android.internal.core.telemetry.performance

import android.os.Process
import android.os.SystemClock
import com.solraren.android.internal.util.logException
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CpuDataProvider: MetricSource<Float> {
    override val name: String = "cpu"
    /**
     * These are the last sample's CPU seconds and process-alive seconds. They live on the
     * instance, so they carry across iterations and separate collections.
     */
    private var prevCpuTime = -1f
    private var prevElapsedTime = -1f
    override val flow: Flow<Float> = flow {
        val statFilePath = "/proc/${Process.myPid()}/stat"
        val clockTicksLazy = lazy(ClockTicksProvider)
        while (currentCoroutineContext().isActive) {
            delay(300)
            val tick = mutableListOf<String>()
            try {
                BufferedReader(FileReader(statFilePath)).use { reader ->
                    val line: String? = reader.readLine()
                    if (line != null && line.isNotEmpty()) {
                        tick.addAll(line.split(" "))
                    }
                }
            } catch (e: IOException) {
                // A read failure leaves tick empty, which leads to the -1 branch. loggerLazy is
                // declared after flow but is read only once the flow runs.
                loggerLazy.value.logException("Failed to read stat file", e)
            }
            // After splitting on spaces, 0-based fields 13 to 16 are utime, stime, cutime and
            // cstime, and field 21 is starttime. All are in clock ticks, so at least 22 fields are
            // needed.
            val cpu: Float = if (tick.size > 21) {
                val utime = tick.get(13).toFloat()
                val stime = tick.get(14).toFloat()
                val cutime = tick.get(15).toFloat()
                val cstime = tick.get(16).toFloat()
                val starttime = tick.get(21).toFloat()
                val currentCpuTime: Float = (utime + stime + cutime + cstime) / clockTicksLazy.value
                val now: Float = SystemClock.elapsedRealtime().toFloat() / 1000
                val currentElapsedTime: Float = now - (starttime / clockTicksLazy.value)
                val value = currentCpuTime - prevCpuTime
                val elapsedTime = currentElapsedTime - prevElapsedTime
                // For example, 0.15 s more CPU over 0.3 s elapsed on 4 cores gives 0.15 / 0.3 *
                // 100 / 4 = 12.5.
                val usage: Float = value / elapsedTime * 100 / Runtime.getRuntime().availableProcessors()
                prevCpuTime = currentCpuTime
                prevElapsedTime = currentElapsedTime
                usage
            } else {
                -1f;
            }
            emit(cpu)
        }
    }
    private val loggerLazy = lazy(StatLoggerProvider)
}
