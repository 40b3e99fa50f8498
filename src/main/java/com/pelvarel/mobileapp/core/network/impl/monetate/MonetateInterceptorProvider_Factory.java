/*
 * Dagger Factory that supplies MonetateInterceptorProvider to the graph through get(), using that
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
public final class MonetateInterceptorProvider_Factory implements Factory<MonetateInterceptorProvider> {
  @Override
  public MonetateInterceptorProvider get() {
    // A new instance is built on every call with no caching, so each request receives a distinct
    // object.
    return new MonetateInterceptorProvider();
  }

  public static final class InstanceHolder {}
}
