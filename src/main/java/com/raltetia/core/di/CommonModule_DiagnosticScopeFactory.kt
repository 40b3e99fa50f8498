/*
 * Supplies the CoroutineScope from CommonModule.diagnosticScope when asked. Its get method takes a
 * dispatcher from the stored provider and passes it to the static helper, which rejects a null
 * result.
 */
package com.raltetia.core.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The ScopeMetadata is empty, so this binding is unscoped and every get call builds a new scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CommonModule_DiagnosticScopeFactory : Factory<CoroutineScope> {
  private val mainDispatcherProvider: Provider<CoroutineDispatcher>

  constructor(mainDispatcherProvider: Provider<CoroutineDispatcher>) {
    this.mainDispatcherProvider = mainDispatcherProvider
  }

  override fun get(): CoroutineScope {
    return diagnosticScope(mainDispatcherProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(mainDispatcherProvider: Provider<CoroutineDispatcher>):
        CommonModule_DiagnosticScopeFactory = CommonModule_DiagnosticScopeFactory(mainDispatcherProvider)

    /**
     * Throws NullPointerException if the module method returns null.
     */
    @JvmStatic
    fun diagnosticScope(mainDispatcher: CoroutineDispatcher): CoroutineScope =
        Preconditions.checkNotNullFromProvides(CommonModule.diagnosticScope(mainDispatcher))
  }
}
