/*
 * Dagger factory for yet another String binding of CommonConfigModule. It is exposed through the
 * no-argument Factory get().
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonConfigModule_ProvideUserAgentFactory implements Factory<String> {
  @Override
  public String get() {
    throw null;
  }
}
