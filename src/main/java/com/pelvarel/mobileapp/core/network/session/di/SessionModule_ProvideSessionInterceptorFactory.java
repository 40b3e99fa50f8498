/*
 * Dagger Factory for the SessionInterceptor binding declared in SessionModule; the graph resolves
 * that type by calling get(), and the class keeps no fields.
 */
package com.pelvarel.mobileapp.core.network.session.di;

import com.pelvarel.mobileapp.core.network.di.SessionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that returns the injection-ready instance of {@link SessionInterceptor}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class SessionModule_ProvideSessionInterceptorFactory implements Factory<SessionInterceptor> {
  @Override
  public SessionInterceptor get() {
    throw null;
  }
}
