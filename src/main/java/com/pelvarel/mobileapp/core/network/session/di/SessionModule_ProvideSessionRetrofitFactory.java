/*
 * Dagger Factory for SessionModule's Retrofit binding; the graph obtains the Retrofit instance
 * through get(), and the class holds no state.
 */
package com.pelvarel.mobileapp.core.network.session.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Factory that creates an instance of {@link Retrofit}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class SessionModule_ProvideSessionRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    throw null;
  }
}
