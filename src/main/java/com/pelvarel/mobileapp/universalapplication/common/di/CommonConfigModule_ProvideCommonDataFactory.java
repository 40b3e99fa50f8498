/*
 * Dagger factory that binds the CommonData interface to CommonDataImpl. get() resolves no
 * dependencies and builds a new CommonDataImpl on each call, while injection sites see only the
 * interface type.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.common.CommonData;
import com.pelvarel.mobileapp.universalapplication.common.CommonDataImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonConfigModule_ProvideCommonDataFactory implements Factory<CommonData> {
  @Override
  public CommonData get() {
    return new CommonDataImpl();
  }

  public static final class InstanceHolder {
  }
}
