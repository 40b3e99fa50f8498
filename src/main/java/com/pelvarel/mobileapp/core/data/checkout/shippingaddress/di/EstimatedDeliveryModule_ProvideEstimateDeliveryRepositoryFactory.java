/*
 * Supplies an EstimateDeliveryRepository to the Dagger graph by forwarding to the
 * EstimatedDeliveryModule singleton. The Providers for the dispatcher, RestApi and site id are
 * captured once in the constructor, or through create(). Each get() call resolves them afresh and
 * passes the values to the static provideEstimateDeliveryRepository. That helper can also be
 * called directly with ready values, and it throws rather than return null.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository;
import com.pelvarel.mobileapp.core.network.RestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstimatedDeliveryModule_ProvideEstimateDeliveryRepositoryFactory implements Factory<EstimateDeliveryRepository> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<String> siteIdProvider;

  public EstimatedDeliveryModule_ProvideEstimateDeliveryRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<RestApi> restApiProvider,
      Provider<String> siteIdProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.restApiProvider = restApiProvider;
    this.siteIdProvider = siteIdProvider;
  }

  @Override
  public EstimateDeliveryRepository get() {
    // The Providers are resolved left to right, so a failure in the dispatcher Provider stops the
    // call before RestApi or the site id is requested.
    return provideEstimateDeliveryRepository(dispatcherProvider.get(), restApiProvider.get(), siteIdProvider.get());
  }

  public static EstimatedDeliveryModule_ProvideEstimateDeliveryRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<RestApi> restApiProvider,
      Provider<String> siteIdProvider) {
    return new EstimatedDeliveryModule_ProvideEstimateDeliveryRepositoryFactory(dispatcherProvider, restApiProvider, siteIdProvider);
  }

  public static EstimateDeliveryRepository provideEstimateDeliveryRepository(
      CoroutineDispatcher dispatcher, RestApi restApi, String siteId) {
    EstimateDeliveryRepository repository = EstimatedDeliveryModule.INSTANCE.provideEstimateDeliveryRepository(dispatcher, restApi, siteId);
    // Guards against a null from the module method, turning it into an immediate error at the
    // point of injection.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
