/*
 * Implements Dagger's Factory interface for the location receiver class in the storemode model
 * package as a stateless final class with no constructor parameters, and get() is its only method.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.model;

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
public final class RadarLocationReceiver_Factory implements Factory<RadarLocationReceiver> {
  @Override
  public RadarLocationReceiver get() {
    throw null;
  }
}
