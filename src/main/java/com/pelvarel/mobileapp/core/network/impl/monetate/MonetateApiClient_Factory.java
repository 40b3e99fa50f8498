/*
 * Dagger Factory binding for MonetateApiClient; the component resolves that type by calling get(),
 * and the class declares no fields or constructor dependencies.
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
public final class MonetateApiClient_Factory implements Factory<MonetateApiClient> {
  @Override
  public MonetateApiClient get() {
    throw null;
  }
}
