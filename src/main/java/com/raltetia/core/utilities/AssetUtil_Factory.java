/*
 * Builds an AssetUtil from a Context obtained through the injected provider.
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
public final class AssetUtil_Factory implements Factory<AssetUtil> {
  // Held as a Provider rather than a Context, so the context is looked up at each get() instead of
  // when the factory is constructed.
  public final Provider<Context> contextProvider;

  public AssetUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetUtil get() {
    return new AssetUtil(contextProvider.get());
  }
}
