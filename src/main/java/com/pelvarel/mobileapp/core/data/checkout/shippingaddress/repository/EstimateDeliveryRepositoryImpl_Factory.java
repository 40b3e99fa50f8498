/*
 * Builds EstimateDeliveryRepositoryImpl instances for Dagger from three providers: an I/O
 * coroutine dispatcher, the RestApi client and a site id string. create wraps the providers once.
 * Each get() then reads a current value from every provider and hands them to newInstance, which
 * calls the constructor directly. As a result, every get() yields a new repository object.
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
public final class EstimateDeliveryRepositoryImpl_Factory implements Factory<EstimateDeliveryRepositoryImpl> {
  /**
   * Providers are held rather than resolved at construction, so no dependency value is fetched
   * until get() runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<String> siteIdProvider;

  public EstimateDeliveryRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RestApi> restApiProvider, Provider<String> siteIdProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.restApiProvider = restApiProvider;
    this.siteIdProvider = siteIdProvider;
  }

  @Override
  public EstimateDeliveryRepositoryImpl get() {
    // Argument order must match newInstance and the repository constructor: dispatcher, then api,
    // then site id.
    return newInstance(ioDispatcherProvider.get(), restApiProvider.get(), siteIdProvider.get());
  }

  public static EstimateDeliveryRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<RestApi> restApiProvider,
      Provider<String> siteIdProvider) {
    return new EstimateDeliveryRepositoryImpl_Factory(ioDispatcherProvider, restApiProvider, siteIdProvider);
  }

  public static EstimateDeliveryRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      RestApi restApi, String siteId) {
    return new EstimateDeliveryRepositoryImpl(ioDispatcher, restApi, siteId);
  }
}
