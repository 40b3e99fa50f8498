/*
 * Dagger factory for a String binding of CommonConfigModule. It is served to the component through
 * the no-argument Factory get().
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonConfigModule_ProvideSiteIdValueFactory implements Factory<String> {
  @Override
  public String get() {
    throw null;
  }
}
