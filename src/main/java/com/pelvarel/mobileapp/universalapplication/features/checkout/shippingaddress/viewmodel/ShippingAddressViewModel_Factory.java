/*
 * Creates a ShippingAddressViewModel for Dagger in two stages: constructor injection, then field
 * injection. get asks the first eight providers for values and passes them to newInstance, which
 * runs the view model's constructor. Only then does it set the deleteShippingAddressUseCase and
 * shippingAddressDependencies fields, through the static helpers of
 * ShippingAddressViewModel_MembersInjector. Those two fields are still unset while the constructor
 * and field initializers run, so code there must not use them. The factory stores ten providers
 * and calls none of them until get.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel;

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility;
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.DeleteShippingAddressUseCase;
import com.pelvarel.mobileapp.universalapplication.common.CommonData;
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils;
import com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils;
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;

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
    "rawtypes"
})
public final class ShippingAddressViewModel_Factory implements Factory<ShippingAddressViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The starting ShippingAddressState comes from the dependency graph, not from the view model, so
  // each new view model begins with whatever value that binding supplies.
  private final Provider<ShippingAddressState> initialStateProvider;

  private final Provider<StateRegionUtils> stateRegionUtilsProvider;

  private final Provider<UserEventParams> userEventParamsProvider;

  private final Provider<BuildConfigValues> buildConfigValuesProvider;

  private final Provider<CommonData> commonDataProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  private final Provider<DataStoreUtility> dataStoreUtilityProvider;

  // These last two providers feed field injection, not the constructor. That is why newInstance
  // takes eight arguments while the factory holds ten providers.
  private final Provider<DeleteShippingAddressUseCase> deleteShippingAddressUseCaseProvider;

  private final Provider<ShippingAddressDependencies> shippingAddressDependenciesProvider;

  public ShippingAddressViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ShippingAddressState> initialStateProvider,
      Provider<StateRegionUtils> stateRegionUtilsProvider,
      Provider<UserEventParams> userEventParamsProvider,
      Provider<BuildConfigValues> buildConfigValuesProvider,
      Provider<CommonData> commonDataProvider, Provider<LocationUtils> locationUtilsProvider,
      Provider<DataStoreUtility> dataStoreUtilityProvider,
      Provider<DeleteShippingAddressUseCase> deleteShippingAddressUseCaseProvider,
      Provider<ShippingAddressDependencies> shippingAddressDependenciesProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.initialStateProvider = initialStateProvider;
    this.stateRegionUtilsProvider = stateRegionUtilsProvider;
    this.userEventParamsProvider = userEventParamsProvider;
    this.buildConfigValuesProvider = buildConfigValuesProvider;
    this.commonDataProvider = commonDataProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.dataStoreUtilityProvider = dataStoreUtilityProvider;
    this.deleteShippingAddressUseCaseProvider = deleteShippingAddressUseCaseProvider;
    this.shippingAddressDependenciesProvider = shippingAddressDependenciesProvider;
  }

  @Override
  public ShippingAddressViewModel get() {
    // All eight constructor dependencies are fetched, in argument order, before the constructor
    // runs. If one provider throws, no view model is created.
    ShippingAddressViewModel instance = newInstance(ioDispatcherProvider.get(), initialStateProvider.get(), stateRegionUtilsProvider.get(), userEventParamsProvider.get(), buildConfigValuesProvider.get(), commonDataProvider.get(), locationUtilsProvider.get(), dataStoreUtilityProvider.get());
    // Field injection has to follow construction because it writes into the finished instance. The
    // delete use case is set before the dependencies bundle, the same order
    // MembersInjector.injectMembers uses.
    ShippingAddressViewModel_MembersInjector.injectDeleteShippingAddressUseCase(instance, deleteShippingAddressUseCaseProvider.get());
    ShippingAddressViewModel_MembersInjector.injectShippingAddressDependencies(instance, shippingAddressDependenciesProvider.get());
    // The factory keeps no reference to the result, so every get call yields a separate view
    // model.
    return instance;
  }

  public static ShippingAddressViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ShippingAddressState> initialStateProvider,
      Provider<StateRegionUtils> stateRegionUtilsProvider,
      Provider<UserEventParams> userEventParamsProvider,
      Provider<BuildConfigValues> buildConfigValuesProvider,
      Provider<CommonData> commonDataProvider, Provider<LocationUtils> locationUtilsProvider,
      Provider<DataStoreUtility> dataStoreUtilityProvider,
      Provider<DeleteShippingAddressUseCase> deleteShippingAddressUseCaseProvider,
      Provider<ShippingAddressDependencies> shippingAddressDependenciesProvider) {
    return new ShippingAddressViewModel_Factory(ioDispatcherProvider, initialStateProvider, stateRegionUtilsProvider, userEventParamsProvider, buildConfigValuesProvider, commonDataProvider, locationUtilsProvider, dataStoreUtilityProvider, deleteShippingAddressUseCaseProvider, shippingAddressDependenciesProvider);
  }

  // Performs only the constructor stage. A view model made through this method alone still has
  // both injected fields unset until the MembersInjector helpers are applied.
  public static ShippingAddressViewModel newInstance(CoroutineDispatcher ioDispatcher,
      ShippingAddressState initialState, StateRegionUtils stateRegionUtils,
      UserEventParams userEventParams, BuildConfigValues buildConfigValues, CommonData commonData,
      LocationUtils locationUtils, DataStoreUtility dataStoreUtility) {
    return new ShippingAddressViewModel(ioDispatcher, initialState, stateRegionUtils, userEventParams, buildConfigValues, commonData, locationUtils, dataStoreUtility);
  }
}
