package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationApiImpl_Factory implements Factory<BottomNavigationApiImpl> {
  @Override
  public BottomNavigationApiImpl get() {
    throw null;
  }
}
