/*
 * Factory for the LearnMoreRepository binding of its module. It holds no providers or static
 * helpers, and get() ends every call with a NullPointerException.
 */
package com.pelvarel.mobileapp.core.data.learnMore.di;

import com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearnMoreModule_ProvideLearnMoreRepositoryFactory implements Factory<LearnMoreRepository> {
  @Override
  public final LearnMoreRepository get() {
    throw null;
  }
}
