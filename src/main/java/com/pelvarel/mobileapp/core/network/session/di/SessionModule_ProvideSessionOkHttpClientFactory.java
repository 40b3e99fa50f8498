/*
 * Dagger Factory for SessionModule's OkHttpClient binding; the graph calls get() whenever an
 * OkHttpClient is needed, and the class declares no fields or providers.
 */
package com.pelvarel.mobileapp.core.network.session.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Factory that returns the injection-ready instance of {@link OkHttpClient}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class SessionModule_ProvideSessionOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    throw null;
  }
}
