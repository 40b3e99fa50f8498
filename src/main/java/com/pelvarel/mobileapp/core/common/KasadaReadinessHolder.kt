package com.pelvarel.mobileapp.core.common

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks whether Kasada initialization has completed; [readyLatch]
 * lets waiting threads block until it has.
 */
@Singleton
class KasadaReadinessHolder @Inject constructor() {
    /**
     * The latch count is one: a single countDown releases every waiter, and it cannot be reset.
     */
    val ready = AtomicBoolean(false)
    val readyLatch = CountDownLatch(1)

    fun complete() {
        ready.set(true)
        readyLatch.countDown()
    }
}
