/*
 * Dagger factory for a module provision whose product is a FastlyConfigUseCase, as its Factory
 * type argument shows; the generated component calls get() to obtain it, and the metadata records
 * no scope or qualifier.
 */
package com.pelvarel.mobileapp.core.domain.fastly.di;

import com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase;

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
public final class FastlyConfigUseCaseModule_ProvideSessionReplayUseCaseFactory implements Factory<FastlyConfigUseCase> {
  @Override
  public FastlyConfigUseCase get() {
    throw null;
  }
}
