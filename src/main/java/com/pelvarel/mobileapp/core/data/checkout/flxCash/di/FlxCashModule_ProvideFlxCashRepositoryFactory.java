/*
 * Supplies a FlxCashRepository to the Dagger graph by delegating to the provides method on the
 * FlxCashModule singleton. The constructor only stores three Providers. Each get() call resolves
 * all three on demand, in the order dispatcher, RestApi, site id, and passes them to the static
 * helper, which rejects a null result. Whether repeated get() calls yield one shared repository
 * depends on the Providers and the module method, not on this class.
 */
package com.pelvarel.mobileapp.core.data.checkout.flxCash.di;

import com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository;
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
public final class FlxCashModule_ProvideFlxCashRepositoryFactory implements Factory<FlxCashRepository> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<String> siteIdProvider;

  public FlxCashModule_ProvideFlxCashRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<RestApi> restApiProvider,
      Provider<String> siteIdProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.restApiProvider = restApiProvider;
    this.siteIdProvider = siteIdProvider;
  }

  @Override
  public FlxCashRepository get() {
    // Nothing is cached here, so every call asks each Provider again and calls the module method
    // again.
    return provideFlxCashRepository(dispatcherProvider.get(), restApiProvider.get(), siteIdProvider.get());
  }

  public static FlxCashModule_ProvideFlxCashRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<RestApi> restApiProvider,
      Provider<String> siteIdProvider) {
    return new FlxCashModule_ProvideFlxCashRepositoryFactory(dispatcherProvider, restApiProvider, siteIdProvider);
  }

  public static FlxCashRepository provideFlxCashRepository(CoroutineDispatcher dispatcher,
      RestApi restApi, String siteId) {
    FlxCashRepository repository = FlxCashModule.INSTANCE.provideFlxCashRepository(dispatcher, restApi, siteId);
    // Fails at injection time if the module method returned null, so a null never reaches the
    // classes that inject this repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
