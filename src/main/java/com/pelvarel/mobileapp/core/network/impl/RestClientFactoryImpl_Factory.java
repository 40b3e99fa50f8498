/*
 * Dagger Factory binding for RestClientFactoryImpl; the generated component calls get() each time
 * that type is needed, and the class holds no state between calls.
 */
package com.pelvarel.mobileapp.core.network.impl;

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
public final class RestClientFactoryImpl_Factory implements Factory<RestClientFactoryImpl> {
  @Override
  public RestClientFactoryImpl get() {
    throw null;
  }
}
