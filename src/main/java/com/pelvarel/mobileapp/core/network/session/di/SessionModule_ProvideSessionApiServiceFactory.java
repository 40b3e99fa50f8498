/*
 * Dagger Factory for the SessionApi binding from SessionModule; the graph calls get() when it
 * needs the SessionApi service, and the class holds no injected providers.
 */
package com.pelvarel.mobileapp.core.network.session.di;

import com.pelvarel.mobileapp.core.network.session.service.SessionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that creates an instance of {@link SessionApi}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class SessionModule_ProvideSessionApiServiceFactory implements Factory<SessionApi> {
  @Override
  public SessionApi get() {
    throw null;
  }
}
