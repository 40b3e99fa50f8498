/*
 * Supplies PaymentsRepositoryImpl to Dagger, in the same shape as the estimate-delivery factory in
 * this package. It stores dispatcher, RestApi and site id providers. Each get() reads all three
 * and passes them to newInstance, which constructs a new repository.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository;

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
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<String> siteIdProvider;

  public PaymentsRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RestApi> restApiProvider, Provider<String> siteIdProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.restApiProvider = restApiProvider;
    this.siteIdProvider = siteIdProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // Providers are read in argument order on every call and nothing is cached here, so two get()
    // calls give two distinct repositories.
    return newInstance(ioDispatcherProvider.get(), restApiProvider.get(), siteIdProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<RestApi> restApiProvider,
      Provider<String> siteIdProvider) {
    return new PaymentsRepositoryImpl_Factory(ioDispatcherProvider, restApiProvider, siteIdProvider);
  }

  /**
   * This static entry point skips providers entirely, so callers that already hold the three
   * dependencies can use it directly.
   */
  public static PaymentsRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher, RestApi restApi,
      String siteId) {
    return new PaymentsRepositoryImpl(ioDispatcher, restApi, siteId);
  }
}
