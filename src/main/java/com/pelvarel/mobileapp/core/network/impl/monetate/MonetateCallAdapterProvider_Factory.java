/*
 * Dagger Factory that supplies MonetateCallAdapterProvider to the graph through get(), using that
 * type's no-argument constructor.
 */
package com.pelvarel.mobileapp.core.network.impl.monetate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class MonetateCallAdapterProvider_Factory implements Factory<MonetateCallAdapterProvider> {
  @Override
  public MonetateCallAdapterProvider get() {
    // Each call builds a fresh instance and nothing is cached, so repeated get() calls never hand
    // back the same object.
    return new MonetateCallAdapterProvider();
  }

  public static final class InstanceHolder {}
}
