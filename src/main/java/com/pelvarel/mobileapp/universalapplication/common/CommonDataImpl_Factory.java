/*
 * Dagger factory for CommonDataImpl. It resolves no dependencies, and each get() returns a new
 * CommonDataImpl, because this factory keeps no instance of its own.
 */
package com.pelvarel.mobileapp.universalapplication.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonDataImpl_Factory implements Factory<CommonDataImpl> {
  @Override
  public CommonDataImpl get() {
    return new CommonDataImpl();
  }

  public static final class InstanceHolder {
  }
}
