/*
 * Dagger factory for FilterUseCase; get() builds a new instance with no dependencies, and the
 * metadata annotations record no scope or qualifier.
 */
package com.pelvarel.mobileapp.core.domain.filter.usecase;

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
public final class FilterUseCase_Factory implements Factory<FilterUseCase> {
  @Override
  public FilterUseCase get() {
    // Each call constructs a fresh FilterUseCase with its no-argument constructor, so two callers
    // never receive the same instance from this method.
    return new FilterUseCase();
  }

  public static final class InstanceHolder {
  }
}
