/*
 * Supplies shared bindings: a new supervised coroutine scope for each request, plus one lifecycle
 * observer and one font store per Singleton component.
 */
package com.raltetia.core.di

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.utilities.FontFamilyStoreImpl
import com.raltetia.core.utilities.RoktLifeCycleObserverImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

@Module
object CommonModule {

    /**
     * This binding is unscoped, so each injection gets its own scope. SupervisorJob stops one
     * failed child from cancelling its siblings.
     */
    @Provides
    fun diagnosticScope(mainDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + mainDispatcher + exceptionHandler)

    /**
     * Receives uncaught exceptions from coroutines launched in these scopes, prints the stack
     * trace, then writes a debug log entry.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            LogInstrumentation.d("", Unit.toString())
        }

    @Provides
    @Singleton
    fun roktLifeCycleObserver(lifeCycle: Lifecycle, context: Context): RoktLifeCycleObserver =
        RoktLifeCycleObserverImpl(requireNotNull(context), lifeCycle)

    @Provides
    @Singleton
    fun fontFamilyStore(@FontFilePathMap fontFilePathMap: Map<String, String?>): FontFamilyStore =
        FontFamilyStoreImpl(fontFilePathMap)
}
