/*
 * Creates an executor whose thread name and idle behaviour depend on an integer type: 0 gives
 * cs-io, 1 gives cs-cpu, and any other value gives cs.
 */
package com.solraren.android.internal.features.sessionreplay.threading

import com.solraren.android.core.features.logging.Logger
import threads.NamedThreadFactory

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Single-thread executor backed by a bounded queue of 60 tasks.
 *
 * If the queue is full, a [java.util.concurrent.RejectedExecutionException] is thrown.
 */
internal class SessionThreadPool(type: Int) {
    @JvmField
    val logger = Logger("ThreadPool")

    @JvmField
    val executor =
        run {
            val queue = ArrayBlockingQueue<Runnable>(60, true)

            val reject =
                when (type) {
                    0 -> ThreadPoolExecutor.AbortPolicy()
                    1 -> ThreadPoolExecutor.AbortPolicy()
                    else -> ThreadPoolExecutor.AbortPolicy()
                }
            val name =
                when (type) {
                    0 -> "cs-io"
                    1 -> "cs-cpu"
                    else -> "cs"
                }

            // Type 0 has no core threads, so its only worker starts on demand and exits after 30
            // idle seconds. Other types keep one core thread alive. With a maximum of one thread,
            // tasks run one at a time.
            ThreadPoolExecutor(if (type == 0) 0 else 1, 1, 30, TimeUnit.SECONDS, queue, NamedThreadFactory(name, 0), reject)
        }

    class Holder
}
