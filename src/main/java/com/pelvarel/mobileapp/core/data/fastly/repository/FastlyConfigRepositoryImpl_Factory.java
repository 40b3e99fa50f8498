/*
 * Factory for the config repository implementation class. It takes no dependencies, and its get()
 * always throws a NullPointerException rather than returning an object.
 */
package com.pelvarel.mobileapp.core.data.fastly.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FastlyConfigRepositoryImpl_Factory implements Factory<FastlyConfigRepositoryImpl> {
  @Override
  public final FastlyConfigRepositoryImpl get() {
    throw null;
  }
}
