/*
 * Dagger Factory that supplies PelvaRelCallAdapterProvider to the graph through get(), using that
 * type's no-argument constructor.
 */
package com.pelvarel.mobileapp.core.network.impl.pelvarel;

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
public final class PelvaRelCallAdapterProvider_Factory implements Factory<PelvaRelCallAdapterProvider> {
  @Override
  public PelvaRelCallAdapterProvider get() {
    // Nothing is cached here, so every get() call constructs and returns a separate instance.
    return new PelvaRelCallAdapterProvider();
  }

  public static final class InstanceHolder {}
}
