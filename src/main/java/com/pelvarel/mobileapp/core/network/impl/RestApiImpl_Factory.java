/*
 * Dagger-generated Factory binding for RestApiImpl: the dependency graph calls get() whenever a
 * RestApiImpl is requested, and the class keeps no fields or injected providers of its own.
 */
package com.pelvarel.mobileapp.core.network.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that creates an instance of {@link RestApiImpl}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class RestApiImpl_Factory implements Factory<RestApiImpl> {
  @Override
  public RestApiImpl get() {
    throw null;
  }
}
