/*
 * Builds PickupPersonInfoViewModel instances for Dagger from five providers: the initial
 * PickupPersonContactState, a CoroutineDispatcher, a PickupPersonContactRepository, a
 * DataStoreUtility and a LocationUtils. create wraps the providers in a factory. get pulls one
 * value from each provider and hands them to newInstance, which calls the view model constructor
 * directly. A caller that already holds all five values can use newInstance alone.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel;

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility;
import com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository;
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState;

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
public final class PickupPersonInfoViewModel_Factory implements Factory<PickupPersonInfoViewModel> {
  // The providers are final and are not read until get runs, so building the factory does not
  // obtain any dependency.
  private final Provider<PickupPersonContactState> initialStateProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PickupPersonContactRepository> pickupPersonContactRepositoryProvider;

  private final Provider<DataStoreUtility> dataStoreUtilityProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  public PickupPersonInfoViewModel_Factory(
      Provider<PickupPersonContactState> initialStateProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PickupPersonContactRepository> pickupPersonContactRepositoryProvider,
      Provider<DataStoreUtility> dataStoreUtilityProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.initialStateProvider = initialStateProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.pickupPersonContactRepositoryProvider = pickupPersonContactRepositoryProvider;
    this.dataStoreUtilityProvider = dataStoreUtilityProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  // Each call returns a new view model. The providers are read in constructor order: state,
  // dispatcher, repository, data store, then location. If one provider throws, no view model is
  // built and the values already obtained are dropped.
  @Override
  public PickupPersonInfoViewModel get() {
    return newInstance(initialStateProvider.get(), ioDispatcherProvider.get(), pickupPersonContactRepositoryProvider.get(), dataStoreUtilityProvider.get(), locationUtilsProvider.get());
  }

  // Only forwards the five providers, in the same order, to the constructor.
  public static PickupPersonInfoViewModel_Factory create(
      Provider<PickupPersonContactState> initialStateProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PickupPersonContactRepository> pickupPersonContactRepositoryProvider,
      Provider<DataStoreUtility> dataStoreUtilityProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new PickupPersonInfoViewModel_Factory(initialStateProvider, ioDispatcherProvider, pickupPersonContactRepositoryProvider, dataStoreUtilityProvider, locationUtilsProvider);
  }

  // The parameter order mirrors the view model constructor exactly, and get passes its values in
  // this order.
  public static PickupPersonInfoViewModel newInstance(PickupPersonContactState initialState,
      CoroutineDispatcher ioDispatcher,
      PickupPersonContactRepository pickupPersonContactRepository,
      DataStoreUtility dataStoreUtility, LocationUtils locationUtils) {
    return new PickupPersonInfoViewModel(initialState, ioDispatcher, pickupPersonContactRepository, dataStoreUtility, locationUtils);
  }
}
