package com.pelvarel.mobileapp.universalapplication.testing

import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper

/** Lets the running app's main looper and background threads work while a test waits for what a screen would show. */
object Screens {
    /** Runs the main looper and gives background threads real time until [done] holds or [seconds] pass. */
    fun waitFor(seconds: Long = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Runs a suspending call of the app on a background thread while the main looper keeps running, as on a device. */
    fun <T> await(seconds: Long = 30, call: suspend () -> T): T {
        val result = CompletableFuture<T>()
        Thread {
            try {
                result.complete(runBlocking { call() })
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }.start()
        waitFor(seconds) { result.isDone }
        return result.get(1, TimeUnit.SECONDS)
    }
}
