/*
 * Dagger factory for the config repository interface binding, though its name mentions session
 * replay. With no providers, get() throws a NullPointerException whenever it is called.
 */
package com.pelvarel.mobileapp.core.data.fastly.di;

import com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FastlyConfigModule_ProvideSessionReplayRepositoryFactory implements Factory<FastlyConfigRepository> {
  @Override
  public final FastlyConfigRepository get() {
    throw null;
  }
}
