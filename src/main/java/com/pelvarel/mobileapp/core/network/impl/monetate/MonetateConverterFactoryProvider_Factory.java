/*
 * Dagger Factory binding for MonetateConverterFactoryProvider; the graph obtains that type by
 * calling get(), and the class keeps no fields or injected providers.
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
public final class MonetateConverterFactoryProvider_Factory implements Factory<MonetateConverterFactoryProvider> {
  @Override
  public MonetateConverterFactoryProvider get() {
    throw null;
  }
}
