/*
 * Dagger factory for the kotlinx CoroutineScope binding of CommonConfigModule. The component
 * obtains the scope through the no-argument Factory get() method.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonConfigModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    throw null;
  }
}
