/*
 * Builds FlxCashCheckoutViewModel instances for Dagger from three providers: the initial
 * FlxCashState, the FlxCashCheckoutUseCase and a CoroutineDispatcher. create wraps the providers
 * in a factory, and get asks each provider for a value and passes the values to newInstance.
 * newInstance calls the view model constructor directly, so a caller that already holds the three
 * values can skip the providers.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel;

import com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlxCashCheckoutViewModel_Factory implements Factory<FlxCashCheckoutViewModel> {
  private final Provider<FlxCashState> initialStateProvider;

  private final Provider<FlxCashCheckoutUseCase> flxCashCheckoutUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FlxCashCheckoutViewModel_Factory(Provider<FlxCashState> initialStateProvider,
      Provider<FlxCashCheckoutUseCase> flxCashCheckoutUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.initialStateProvider = initialStateProvider;
    this.flxCashCheckoutUseCaseProvider = flxCashCheckoutUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Each call builds a new view model. The providers are asked in constructor-parameter order,
  // which must stay in step with the constructor.
  @Override
  public FlxCashCheckoutViewModel get() {
    return newInstance(initialStateProvider.get(), flxCashCheckoutUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static FlxCashCheckoutViewModel_Factory create(
      Provider<FlxCashState> initialStateProvider,
      Provider<FlxCashCheckoutUseCase> flxCashCheckoutUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FlxCashCheckoutViewModel_Factory(initialStateProvider, flxCashCheckoutUseCaseProvider, ioDispatcherProvider);
  }

  // The argument order here is the constructor's own order, which get relies on.
  public static FlxCashCheckoutViewModel newInstance(FlxCashState initialState,
      FlxCashCheckoutUseCase flxCashCheckoutUseCase, CoroutineDispatcher ioDispatcher) {
    return new FlxCashCheckoutViewModel(initialState, flxCashCheckoutUseCase, ioDispatcher);
  }
}
