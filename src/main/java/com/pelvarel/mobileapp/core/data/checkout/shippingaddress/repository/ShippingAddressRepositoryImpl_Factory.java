/*
 * Creates ShippingAddressRepositoryImpl objects for Dagger from providers of an I/O dispatcher, a
 * site id string and the RestApi client. Each get() resolves all three providers and forwards the
 * values through newInstance to the constructor, producing a new repository per call.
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
public final class ShippingAddressRepositoryImpl_Factory implements Factory<ShippingAddressRepositoryImpl> {
  /**
   * Unlike the other two checkout factories, this one orders its dependencies as dispatcher, site
   * id, then api. The fields, create, get and newInstance all keep that order.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<String> siteIdProvider;

  private final Provider<RestApi> restApiProvider;

  public ShippingAddressRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<String> siteIdProvider, Provider<RestApi> restApiProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.siteIdProvider = siteIdProvider;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ShippingAddressRepositoryImpl get() {
    // Swapping the two middle arguments would not compile, since String and RestApi differ, but
    // the order still tracks the constructor signature.
    return newInstance(ioDispatcherProvider.get(), siteIdProvider.get(), restApiProvider.get());
  }

  public static ShippingAddressRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<String> siteIdProvider,
      Provider<RestApi> restApiProvider) {
    return new ShippingAddressRepositoryImpl_Factory(ioDispatcherProvider, siteIdProvider, restApiProvider);
  }

  public static ShippingAddressRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      String siteId, RestApi restApi) {
    return new ShippingAddressRepositoryImpl(ioDispatcher, siteId, restApi);
  }
}
