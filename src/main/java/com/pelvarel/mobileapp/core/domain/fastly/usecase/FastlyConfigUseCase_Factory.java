/*
 * Dagger factory that supplies FastlyConfigUseCase to the generated component through get(), with
 * unchecked and rawtypes warnings suppressed and no scope or qualifier recorded.
 */
package com.pelvarel.mobileapp.core.domain.fastly.usecase;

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
public final class FastlyConfigUseCase_Factory implements Factory<FastlyConfigUseCase> {
  @Override
  public FastlyConfigUseCase get() {
    throw null;
  }
}
