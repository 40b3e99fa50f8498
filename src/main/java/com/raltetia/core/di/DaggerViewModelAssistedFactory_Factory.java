/*
 * Declares a Dagger Factory for DaggerViewModelAssistedFactory whose get() cannot produce an
 * instance.
 */
package com.raltetia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerViewModelAssistedFactory_Factory implements Factory<DaggerViewModelAssistedFactory> {
  // Because throw null raises a NullPointerException, any call to get() fails.
  @Override
  public DaggerViewModelAssistedFactory get() {
    // Instances are never created through this factory.
    throw null;
  }
}
