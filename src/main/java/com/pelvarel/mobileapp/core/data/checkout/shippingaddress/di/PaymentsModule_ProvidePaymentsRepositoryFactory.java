/*
 * Supplies a PaymentsRepository to the Dagger graph by forwarding to the PaymentsModule singleton.
 * The three Providers are stored in the constructor, or through create(). Every get() call asks
 * each one for a value and passes the values to the static providePaymentsRepository. That helper
 * enforces that the module never returns null.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepository;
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
public final class PaymentsModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<String> siteIdProvider;

  public PaymentsModule_ProvidePaymentsRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<RestApi> restApiProvider,
      Provider<String> siteIdProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.restApiProvider = restApiProvider;
    this.siteIdProvider = siteIdProvider;
  }

  @Override
  public PaymentsRepository get() {
    // Re-resolves all three dependencies and re-runs the module method on each call; this class
    // keeps no instance of its own.
    return providePaymentsRepository(dispatcherProvider.get(), restApiProvider.get(), siteIdProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<RestApi> restApiProvider,
      Provider<String> siteIdProvider) {
    return new PaymentsModule_ProvidePaymentsRepositoryFactory(dispatcherProvider, restApiProvider, siteIdProvider);
  }

  public static PaymentsRepository providePaymentsRepository(CoroutineDispatcher dispatcher,
      RestApi restApi, String siteId) {
    PaymentsRepository repository = PaymentsModule.INSTANCE.providePaymentsRepository(dispatcher, restApi, siteId);
    // A null from PaymentsModule fails here instead of being injected into the classes that depend
    // on this repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
