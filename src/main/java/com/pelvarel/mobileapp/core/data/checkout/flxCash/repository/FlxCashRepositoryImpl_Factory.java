/*
 * Builds FlxCashRepositoryImpl for Dagger through constructor injection rather than through a
 * module method. get() pulls the IO dispatcher, RestApi and site id from its Providers on every
 * call and hands them to newInstance. newInstance calls the constructor directly, so no null check
 * follows, unlike the module-backed factories beside it.
 */
package com.pelvarel.mobileapp.core.data.checkout.flxCash.repository;

import com.pelvarel.mobileapp.core.network.RestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlxCashRepositoryImpl_Factory implements Factory<FlxCashRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<String> siteIdProvider;

  public FlxCashRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RestApi> restApiProvider, Provider<String> siteIdProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.restApiProvider = restApiProvider;
    this.siteIdProvider = siteIdProvider;
  }

  @Override
  public FlxCashRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get(), restApiProvider.get(), siteIdProvider.get());
  }

  public static FlxCashRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<RestApi> restApiProvider,
      Provider<String> siteIdProvider) {
    return new FlxCashRepositoryImpl_Factory(ioDispatcherProvider, restApiProvider, siteIdProvider);
  }

  public static FlxCashRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      RestApi restApi, String siteId) {
    // The argument order must match the FlxCashRepositoryImpl constructor: dispatcher, then
    // RestApi, then site id.
    return new FlxCashRepositoryImpl(ioDispatcher, restApi, siteId);
  }
}
