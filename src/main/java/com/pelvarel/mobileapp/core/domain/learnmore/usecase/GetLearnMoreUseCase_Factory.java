/*
 * Dagger factory supplying GetLearnMoreUseCase to the generated component through get(); the
 * ScopeMetadata and QualifierMetadata annotations carry no values.
 */
package com.pelvarel.mobileapp.core.domain.learnmore.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLearnMoreUseCase_Factory implements Factory<GetLearnMoreUseCase> {
  @Override
  public GetLearnMoreUseCase get() {
    throw null;
  }
}
