/*
 * Supplies a ShippingAddressRepository to the Dagger graph by forwarding to the
 * ShippingAddressModule singleton. The constructor, or create(), stores Providers for the
 * dispatcher, RestApi and site id. Each get() call pulls current values from them and passes them
 * to the static provideShippingAddressRepository. That helper checks the module's result for null
 * before returning it.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository;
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
public final class ShippingAddressModule_ProvideShippingAddressRepositoryFactory implements Factory<ShippingAddressRepository> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<String> siteIdProvider;

  public ShippingAddressModule_ProvideShippingAddressRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<RestApi> restApiProvider,
      Provider<String> siteIdProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.restApiProvider = restApiProvider;
    this.siteIdProvider = siteIdProvider;
  }

  @Override
  public ShippingAddressRepository get() {
    // No value is cached, so a Provider that yields a new object each time gives each call its own
    // dependencies.
    return provideShippingAddressRepository(dispatcherProvider.get(), restApiProvider.get(), siteIdProvider.get());
  }

  public static ShippingAddressModule_ProvideShippingAddressRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<RestApi> restApiProvider,
      Provider<String> siteIdProvider) {
    return new ShippingAddressModule_ProvideShippingAddressRepositoryFactory(dispatcherProvider, restApiProvider, siteIdProvider);
  }

  public static ShippingAddressRepository provideShippingAddressRepository(
      CoroutineDispatcher dispatcher, RestApi restApi, String siteId) {
    ShippingAddressRepository repository = ShippingAddressModule.INSTANCE.provideShippingAddressRepository(dispatcher, restApi, siteId);
    // A null from ShippingAddressModule fails here at injection time instead of surfacing later as
    // a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
