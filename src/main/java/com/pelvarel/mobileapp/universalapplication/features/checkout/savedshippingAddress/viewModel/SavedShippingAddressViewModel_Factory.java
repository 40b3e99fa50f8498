/*
 * Builds SavedShippingAddressViewModel instances for Dagger from eight providers, one for each
 * constructor argument. The constructor or the static create method stores the providers and calls
 * none of them. Each call to get then asks every provider for a value and hands the eight values
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready-made values, skipping the providers.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel;

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase;
import com.pelvarel.mobileapp.universalapplication.common.CommonData;
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SavedShippingAddressViewModel_Factory implements Factory<SavedShippingAddressViewModel> {
  /**
   * All eight provider fields are final and set once by the constructor. Each one is queried on
   * every get call, so whether dependencies are shared between view models depends on each
   * provider, not on this factory.
   */
  private final Provider<SavedShippingAddressState> initialStateProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedShippingAddressUseCase> savedShippingAddressUseCaseProvider;

  private final Provider<ShippingAddressUseCase> shippingAddressUseCaseProvider;

  private final Provider<SetDefaultAddressUseCase> defaultAddressUseCaseProvider;

  private final Provider<UserEventParams> userEventParamsProvider;

  private final Provider<DataStoreUtility> dataStoreUtilityProvider;

  private final Provider<CommonData> commonDataProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs, so a provider that fails
   * does so at get time, not here.
   */
  public SavedShippingAddressViewModel_Factory(
      Provider<SavedShippingAddressState> initialStateProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedShippingAddressUseCase> savedShippingAddressUseCaseProvider,
      Provider<ShippingAddressUseCase> shippingAddressUseCaseProvider,
      Provider<SetDefaultAddressUseCase> defaultAddressUseCaseProvider,
      Provider<UserEventParams> userEventParamsProvider,
      Provider<DataStoreUtility> dataStoreUtilityProvider,
      Provider<CommonData> commonDataProvider) {
    this.initialStateProvider = initialStateProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedShippingAddressUseCaseProvider = savedShippingAddressUseCaseProvider;
    this.shippingAddressUseCaseProvider = shippingAddressUseCaseProvider;
    this.defaultAddressUseCaseProvider = defaultAddressUseCaseProvider;
    this.userEventParamsProvider = userEventParamsProvider;
    this.dataStoreUtilityProvider = dataStoreUtilityProvider;
    this.commonDataProvider = commonDataProvider;
  }

  /**
   * Resolves the providers in constructor order and passes the results to newInstance. Each call
   * builds a new view model. The argument positions must match the newInstance parameters exactly:
   * for example, the three use-case providers are distinct types, and swapping any two would not
   * compile.
   */
  @Override
  public SavedShippingAddressViewModel get() {
    return newInstance(initialStateProvider.get(), ioDispatcherProvider.get(), savedShippingAddressUseCaseProvider.get(), shippingAddressUseCaseProvider.get(), defaultAddressUseCaseProvider.get(), userEventParamsProvider.get(), dataStoreUtilityProvider.get(), commonDataProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It does no checking or
   * caching, so two calls give two separate factories over the same providers.
   */
  public static SavedShippingAddressViewModel_Factory create(
      Provider<SavedShippingAddressState> initialStateProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedShippingAddressUseCase> savedShippingAddressUseCaseProvider,
      Provider<ShippingAddressUseCase> shippingAddressUseCaseProvider,
      Provider<SetDefaultAddressUseCase> defaultAddressUseCaseProvider,
      Provider<UserEventParams> userEventParamsProvider,
      Provider<DataStoreUtility> dataStoreUtilityProvider,
      Provider<CommonData> commonDataProvider) {
    return new SavedShippingAddressViewModel_Factory(initialStateProvider, ioDispatcherProvider, savedShippingAddressUseCaseProvider, shippingAddressUseCaseProvider, defaultAddressUseCaseProvider, userEventParamsProvider, dataStoreUtilityProvider, commonDataProvider);
  }

  /**
   * Calls the view model constructor directly with already-resolved values in the same
   * eight-argument order. This lets a caller build the view model without going through providers.
   */
  public static SavedShippingAddressViewModel newInstance(SavedShippingAddressState initialState,
      CoroutineDispatcher ioDispatcher, SavedShippingAddressUseCase savedShippingAddressUseCase,
      ShippingAddressUseCase shippingAddressUseCase, SetDefaultAddressUseCase defaultAddressUseCase,
      UserEventParams userEventParams, DataStoreUtility dataStoreUtility, CommonData commonData) {
    return new SavedShippingAddressViewModel(initialState, ioDispatcher, savedShippingAddressUseCase, shippingAddressUseCase, defaultAddressUseCase, userEventParams, dataStoreUtility, commonData);
  }
}
