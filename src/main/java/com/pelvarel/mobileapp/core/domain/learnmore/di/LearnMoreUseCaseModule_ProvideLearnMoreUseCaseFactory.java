/*
 * Dagger factory for a module provision that yields a GetLearnMoreUseCase; the generated component
 * calls get() to obtain it, with unchecked and rawtypes warnings suppressed and empty scope and
 * qualifier metadata.
 */
package com.pelvarel.mobileapp.core.domain.learnmore.di;

import com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase;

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
public final class LearnMoreUseCaseModule_ProvideLearnMoreUseCaseFactory implements Factory<GetLearnMoreUseCase> {
  @Override
  public GetLearnMoreUseCase get() {
    throw null;
  }
}
