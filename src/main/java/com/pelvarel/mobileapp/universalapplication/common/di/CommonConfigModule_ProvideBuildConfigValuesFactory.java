/*
 * Dagger factory for the BuildConfigValues binding of CommonConfigModule. The component requests
 * the values through the no-argument Factory get() method.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonConfigModule_ProvideBuildConfigValuesFactory implements Factory<BuildConfigValues> {
  @Override
  public BuildConfigValues get() {
    throw null;
  }
}
