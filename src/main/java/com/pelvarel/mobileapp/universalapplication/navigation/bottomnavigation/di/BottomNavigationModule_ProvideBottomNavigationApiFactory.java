package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.di;

import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationModule_ProvideBottomNavigationApiFactory implements Factory<BottomNavigationApi> {
  @Override
  public BottomNavigationApi get() {
    throw null;
  }
}
