/*
 * Passes the resume and destroy events of an injected Lifecycle to registered handlers. The
 * observer adds itself to the lifecycle from a post to the main looper. Resume handlers are
 * one-shot: each resume runs every registered handler and then empties the set. Destroy runs the
 * destroy handlers, empties both sets and detaches from the lifecycle. All set access is
 * synchronized on this instance.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.raltetia.common.api.DestroyLifecycleHandler
import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.roktsdk.ui.RoktViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoktLifeCycleObserverImpl @Inject constructor(
    context: Context,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver, RoktLifeCycleObserver {
    private val resumeHandlers = mutableSetOf<ResumeLifecycleHandler>()
    private val destroyHandlers = mutableSetOf<DestroyLifecycleHandler>()

    init {
        // Lifecycle observers must be added on the main thread; handlers registered before the
        // post runs are still kept.
        Handler(context.mainLooper).post {
            lifecycle.addObserver(this)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        synchronized(this) {
            resumeHandlers.forEach {
                it.resume()
            }
            // Clearing means a handler registered now runs only at the next resume, once.
            resumeHandlers.clear()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        synchronized(this) {
            destroyHandlers.forEach {
                it.destroy()
            }
            // Pending resume handlers are dropped without being run.
            resumeHandlers.clear()
            destroyHandlers.clear()
            lifecycle.removeObserver(this)
        }
    }

    override fun registerResumeHandler(viewModel: ResumeLifecycleHandler) {
        synchronized(this) {
            resumeHandlers.add(viewModel)
        }
    }

    override fun registerApplicationScope(handler: DestroyLifecycleHandler) {
        synchronized(this) {
            destroyHandlers.add(handler)
        }
    }

    /**
     * Removes the view model from the pending resume set, so it is not resumed.
     */
    override fun registerViewModel(viewModel: RoktViewModel) {
        synchronized(this) {
            resumeHandlers.remove(viewModel)
        }
    }
}
