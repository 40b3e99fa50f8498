/*
 * Dagger factory that returns the Main dispatcher of kotlinx, which runs coroutines on the UI
 * thread, typed as a plain CoroutineDispatcher.
 */
package com.pelvarel.mobileapp.core.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DispatcherModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // getMain() yields a MainCoroutineDispatcher, and returning it widens the type to
    // CoroutineDispatcher, which hides members such as immediate.
    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    // Null is rejected here with NullPointerException, since a provides method may not return null
    // unless it is marked nullable.
    Preconditions.checkNotNullFromProvides(mainDispatcher);
    return mainDispatcher;
  }

  public static final class InstanceHolder {
  }
}
