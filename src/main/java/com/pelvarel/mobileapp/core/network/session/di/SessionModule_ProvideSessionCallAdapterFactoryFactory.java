/*
 * Dagger Factory for SessionModule's call-adapter binding, exposed to the graph as Retrofit's
 * CallAdapter.Factory.
 */
package com.pelvarel.mobileapp.core.network.session.di;

import com.pelvarel.mobileapp.core.network.adapter.NetworkCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.CallAdapter;

/**
 * Factory that returns the injection-ready instance of {@link NetworkCallAdapterFactory}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class SessionModule_ProvideSessionCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  @Override
  public CallAdapter.Factory get() {
    // The declared return type is Retrofit's CallAdapter.Factory while the object built is a
    // NetworkCallAdapterFactory, so consumers see only the Retrofit type; a new instance is
    // created on each call.
    return new NetworkCallAdapterFactory();
  }

  public static final class InstanceHolder {}
}
