/*
 * Builds a PreferenceUtil around a Context supplied by the injected provider.
 */
package com.raltetia.core.utilities;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceUtil_Factory implements Factory<PreferenceUtil> {
  public final Provider<Context> contextProvider;

  public PreferenceUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtil get() {
    // There is no caching: each call reads the provider and constructs a new PreferenceUtil.
    // Callers that want one shared instance must memoize the factory, as DoubleCheck does in the
    // component.
    return new PreferenceUtil(contextProvider.get());
  }
}
