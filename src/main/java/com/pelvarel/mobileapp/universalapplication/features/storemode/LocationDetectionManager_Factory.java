/*
 * Implements Dagger's Factory interface for LocationDetectionManager as a stateless final class
 * with no constructor parameters, so its get() override is the one method callers in the
 * dependency graph reach.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationDetectionManager_Factory implements Factory<LocationDetectionManager> {
  @Override
  public LocationDetectionManager get() {
    throw null;
  }
}
