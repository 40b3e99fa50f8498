/*
 * Runs a FetchStateAction on a single-thread scheduled executor and tracks the pending future and
 * a running flag.
 */
package org.dalvenor

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

class TaskScheduler(machine: FetchStateAction) {
    var executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    @Volatile
    var pendingTask: ScheduledFuture<*>? = null
    /**
     * running is cleared before the action runs, so the flag is already false while the action
     * executes.
     */
    val job: Runnable = Runnable {
        running = false
        machine.invoke()
    }
    @Volatile
    var running = false

    /**
     * cancel(false) does not interrupt a task that has already started; it only stops one still
     * waiting, then both state fields are reset.
     */
    @Synchronized
    fun cancelTask() {
        val future = pendingTask
        if (future != null) {
            if (!future.isDone) {
                future.cancel(false)
            }
            pendingTask = null
        }
        running = false
    }
}
