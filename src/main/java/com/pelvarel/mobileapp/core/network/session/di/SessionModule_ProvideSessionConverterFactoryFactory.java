/*
 * Dagger Factory for SessionModule's converter binding, typed as Retrofit's Converter.Factory so
 * the graph can hand it to Retrofit setup without exposing a concrete converter class.
 */
package com.pelvarel.mobileapp.core.network.session.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Converter;

/**
 * Factory that creates the injection-ready version of {@link Converter.Factory}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class SessionModule_ProvideSessionConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    throw null;
  }
}
