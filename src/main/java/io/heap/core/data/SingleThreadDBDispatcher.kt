/*
 * Runs database work on one named thread and opens the database lazily through the given factory.
 * It shuts the thread down when a bail is reported.
 */
package io.heap.core.data

import android.database.sqlite.SQLiteDatabase

import io.heap.core.common.bail.Bailer

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import threads.NamedThreadFactory

/** Provides a single-threaded ExecutorService for use with database functions.
 *  Automatically shuts down on bail.
 * */
class SingleThreadDBDispatcher(
    private val databaseFactory: () -> SQLiteDatabase,
) : Bailer.Listener {

    /**
     * Counted down by the first task on the executor, so waiting on it confirms the worker thread
     * has started.
     */
    val initLatch = CountDownLatch(1)
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory("HeapDbThread", 1))

    /**
     * Synchronized so the factory runs only once, even when several threads read the database at
     * the same time.
     */
    private val dbLazy: Lazy<SQLiteDatabase> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        databaseFactory()
    }

    val database: SQLiteDatabase
        get() = dbLazy.value

    init {
        executor.execute { initLatch.countDown() }
    }

    /**
     * Shutdown is queued as a task, so work submitted before the bail still runs before the
     * executor stops taking new tasks.
     */
    override fun onBail() {
        executor.execute {
            executor.shutdown()
        }
    }
}
