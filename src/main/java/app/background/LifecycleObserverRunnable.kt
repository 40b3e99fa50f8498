/*
 * Runs one lifecycle action on the process-wide lifecycle: mode 0 adds the helper's
 * processObserver, and any other mode removes it.
 */
package app.background

import androidx.lifecycle.ProcessLifecycleOwner

import org.dalvenor.MainThreadHelper

class LifecycleObserverRunnable(
    private val owner: MainThreadHelper,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> ProcessLifecycleOwner.get().lifecycle.addObserver(owner.processObserver)
            else -> ProcessLifecycleOwner.get().lifecycle.removeObserver(owner.processObserver)
        }
    }
}
