/*
 * Sends every task to one shared SessionThreadPool built with the argument 1. A rejected
 * submission is logged by the pool's logger and again by this class, and the task is dropped, not
 * retried.
 */
package com.solraren.android.internal.features.sessionreplay.threading;

import com.solraren.android.core.features.logging.Logger;

import java.util.concurrent.RejectedExecutionException;

/** Work queue for CPU intensive tasks. If the queue is full, the task is skipped. */
public final class CpuThreadPool {
  public static final SessionThreadPool pool = new SessionThreadPool(1);
  public static final Logger logger = new Logger("CPUThreadPool");

  public static void runTask(PoolTask task) {
    SessionThreadPool threadPool = pool;
    boolean added;
    // Locks on the shared pool object, so submissions made through this method run one at a time.
    synchronized (threadPool) {
      try {
        threadPool.executor.execute(task);
        added = true;
      } catch (RejectedExecutionException e) {
        threadPool.logger.warn("addTask failed", e);
        added = false;
      }
    }
    // The second log runs after the lock is released, keeping the locked section short.
    if (!added) {
      logger.info("the CPUThreadPool is full, a task was skipped");
    }
  }
}
