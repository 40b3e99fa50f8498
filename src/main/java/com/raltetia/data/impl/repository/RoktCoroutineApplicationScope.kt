/*
 * Provides an application-wide coroutine scope that runs on the injected dispatcher under a
 * supervisor job. Uncaught child exceptions are forwarded as stack trace text to the diagnostic
 * repository through a separate diagnostic scope. On construction it registers a destroy handler
 * with the lifecycle observer, so a destroy event cancels both this scope and the diagnostic
 * scope.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.DestroyLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.common.api.di.DiagnosticScope
import com.raltetia.common.api.di.RoktDispatcher
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.data.api.RoktDiagnosticRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class RoktCoroutineApplicationScope @Inject constructor(
    @RoktDispatcher private val mainDispatcher: CoroutineDispatcher,
    private val diagnosticRepository: RoktDiagnosticRepository,
    @DiagnosticScope private val diagnosticScope: CoroutineScope,
    lifeCycleObserver: RoktLifeCycleObserver,
) : CoroutineScope {

    init {
        lifeCycleObserver.registerApplicationScope(object : DestroyLifecycleHandler {
            override fun destroy() {
                // Cancels this scope's own job; the labeled this is needed because a bare this
                // would refer to the anonymous handler object.
                this@RoktCoroutineApplicationScope.coroutineContext.cancel()
                diagnosticScope.coroutineContext.cancel()
            }
        })
    }

    /**
     * Reports uncaught exceptions of this scope to the diagnostic repository,
     * as long as the diagnostic scope is still active.
     * */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            if (diagnosticScope.isActive) {
                // Posting is a suspend call, so it is launched in the diagnostic scope rather than
                // run inside the handler; once that scope is cancelled on destroy, exceptions are
                // no longer reported.
                diagnosticScope.launch {
                    diagnosticRepository.postDiagnostics(
                        DiagnosticErrorTypeModel.ERROR,
                        exception.stackTraceToString()
                    )
                }
            }
        }

    /**
     * This holds a single SupervisorJob. A failing child does not cancel
     * its siblings.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + mainDispatcher + exceptionHandler
}
