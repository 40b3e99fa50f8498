/*
 * Runs submitted commands on one background thread, one at a time in submission order, and reports
 * any failure to hand a command to that thread through CrashlyticsManager.
 */
package com.pelvarel.mobileapp.core.database

import com.pelvarel.mobileapp.core.common.CrashlyticsManager
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class QueryTransactionExecutor @Inject constructor(
    private val crashlyticsManager: CrashlyticsManager,
) : Executor {
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Exceptions thrown by the command itself happen later on the worker thread and are outside
     * runCatching.
     */
    override fun execute(command: Runnable) {
        // Scheduling failures are reported instead of being thrown to the caller
        runCatching {
            executorService.execute(command)
        }.onFailure {
            crashlyticsManager.recordException(it)
        }
    }
}
