/*
 * Wraps SearchModule's provideSearchConstructorHeaders as a Dagger Factory of OkHttp Interceptor.
 * On each get(), it takes a SearchConstructorInterceptor from the stored provider and passes it
 * through the shared SearchModule.INSTANCE. The result then goes through a non-null check. The
 * static create and provision methods expose the same path without a factory instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchConstructorHeadersFactory implements Factory<Interceptor> {
  private final Provider<SearchConstructorInterceptor> interceptorProvider;

  public SearchModule_ProvideSearchConstructorHeadersFactory(Provider<SearchConstructorInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideSearchConstructorHeaders(interceptorProvider.get());
  }

  public static SearchModule_ProvideSearchConstructorHeadersFactory create(Provider<SearchConstructorInterceptor> interceptorProvider) {
    return new SearchModule_ProvideSearchConstructorHeadersFactory(interceptorProvider);
  }

  /**
   * Returns whatever the module builds from the interceptor; a null result raises
   * NullPointerException through checkNotNullFromProvides instead of being returned.
   */
  public static Interceptor provideSearchConstructorHeaders(SearchConstructorInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchConstructorHeaders(interceptor));
  }
}
