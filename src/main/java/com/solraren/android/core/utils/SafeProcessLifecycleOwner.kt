/*
 * Exposes a LifecycleOwner whose lifecycle forwards to the process-wide ProcessLifecycleOwner, so
 * callers can register with the process lifecycle from any thread. Adding and removing observers
 * is launched as a coroutine on the main dispatcher, and any exception is logged by the handler
 * instead of reaching the caller. Reading currentState queries the process lifecycle directly on
 * the calling thread.
 */
package com.solraren.android.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.solraren.android.core.features.logging.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal object SafeProcessLifecycleOwner : LifecycleOwner {
    val logger = Logger("SafeProcessLifecycleOwner")

    private fun exceptionHandler() = CoroutineExceptionHandler { _, exception ->
        logger.e("SafeProcessLifeCycle Failed to add/remove observer", exception)
    }

    /**
     * A SupervisorJob keeps the scope usable after one launched registration fails, so later add
     * or remove calls still run.
     */
    private val job = SupervisorJob()
    private val dispatcher = job + Dispatchers.Main.immediate + exceptionHandler()
    val scope = CoroutineScope(dispatcher)

    override val lifecycle: Lifecycle = object : Lifecycle() {
        override fun addObserver(observer: LifecycleObserver) {
            scope.launch {
                ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
            }
        }
        override fun removeObserver(observer: LifecycleObserver) {
            scope.launch {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            }
        }
        override val currentState: State
            get() = ProcessLifecycleOwner.get().lifecycle.currentState
    }
}
