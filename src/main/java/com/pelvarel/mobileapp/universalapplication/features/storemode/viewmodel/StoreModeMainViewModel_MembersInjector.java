/*
 * Sets a StoreModeMainViewModel's LocationDetectionManager after construction, drawing the value
 * from a Provider held since the constructor and handing it to the view model's setter.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel;

import com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Members injector for StoreModeMainViewModel: sets its LocationDetectionManager.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreModeMainViewModel_MembersInjector implements MembersInjector<StoreModeMainViewModel> {
  // Stays fixed after construction; each injectMembers call asks it once for a manager.
  private final Provider<LocationDetectionManager> locationDetectionManagerProvider;

  public StoreModeMainViewModel_MembersInjector(
      Provider<LocationDetectionManager> locationDetectionManagerProvider) {
    this.locationDetectionManagerProvider = locationDetectionManagerProvider;
  }

  @Override
  public void injectMembers(StoreModeMainViewModel instance) {
    injectLocationDetectionManager(instance, locationDetectionManagerProvider.get());
  }

  // Static so callers already holding a manager can inject it without a Provider; it only forwards
  // to setLocationDetectionManager.
  public static void injectLocationDetectionManager(StoreModeMainViewModel instance,
      LocationDetectionManager locationDetectionManager) {
    instance.setLocationDetectionManager(locationDetectionManager);
  }
}
