/*
 * Dagger factory for the LocationUtils binding of CommonConfigModule. The component requests it
 * through the Factory get() method, which declares no dependencies here.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.common.LocationUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonConfigModule_ProvideLocationUtilsFactory implements Factory<LocationUtils> {
  @Override
  public LocationUtils get() {
    throw null;
  }
}
