package com.pelvarel.mobileapp.universalapplication.features.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * Supplies an OkHttp Interceptor; the binding type is the bare Interceptor, so it is told apart
 * from other interceptors only by its provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchConstructorHeadersFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    throw null;
  }
}
