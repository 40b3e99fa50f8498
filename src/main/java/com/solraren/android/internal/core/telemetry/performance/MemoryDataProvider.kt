/*
 * Every 300 ms, fills one reused MemoryInfo with this process's total PSS and emits that kilobyte
 * figure divided by 1000.
 */
package com.solraren.android.internal.core.telemetry.performance

import android.os.Debug
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class MemoryDataProvider : MetricSource<Float> {
    override val name: String = "total_memory"
    private val memoryInfo = Debug.MemoryInfo()
    override val flow: Flow<Float> = flow {
        while (currentCoroutineContext().isActive) {
            delay(300)
            Debug.getMemoryInfo(memoryInfo)
            // The integer division happens first, so 153999 kB becomes 153.0.
            val memory = (memoryInfo.totalPss / 1000).toFloat()
            emit(memory)
        }
    }
}
