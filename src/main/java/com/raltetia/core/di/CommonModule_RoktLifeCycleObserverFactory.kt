/*
 * Creates the RoktLifeCycleObserver through CommonModule.roktLifeCycleObserver, using a Lifecycle
 * provider and a Context instance factory. The static create method and the static helper let
 * callers build the factory or call the module method without an existing instance.
 */
package com.raltetia.core.di

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.raltetia.common.api.RoktLifeCycleObserver
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Singleton appears only as metadata: each get call builds a new observer, so whatever wraps this
 * factory must do the caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class CommonModule_RoktLifeCycleObserverFactory : Factory<RoktLifeCycleObserver> {
  /**
   * This provider is queried again on each get. The context, by contrast, comes from a fixed
   * instance.
   */
  private val lifecycleProvider: Provider<Lifecycle>

  private val contextProvider: InstanceFactory<Context>

  constructor(lifecycleProvider: Provider<Lifecycle>, contextProvider: InstanceFactory<Context>) {
    this.lifecycleProvider = lifecycleProvider
    this.contextProvider = contextProvider
  }

  override fun get(): RoktLifeCycleObserver = roktLifeCycleObserver(lifecycleProvider.get(),
      contextProvider.get())

  companion object {
    @JvmStatic
    fun create(lifecycleProvider: Provider<Lifecycle>, contextProvider: InstanceFactory<Context>):
        CommonModule_RoktLifeCycleObserverFactory =
        CommonModule_RoktLifeCycleObserverFactory(lifecycleProvider, contextProvider)

    // A null result from the module method raises NullPointerException.
    @JvmStatic
    fun roktLifeCycleObserver(lifecycle: Lifecycle, context: Context): RoktLifeCycleObserver =
        Preconditions.checkNotNullFromProvides(CommonModule.roktLifeCycleObserver(lifecycle,
            context))
  }
}
