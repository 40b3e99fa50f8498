/*
 * Dagger factory for a module provider method that returns the handler type in its Factory
 * parameter; the graph obtains that object by calling get().
 */
package com.pelvarel.mobileapp.core.common.di;

import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OneTrustModule_ProvideOneTrustHandlerFactory implements Factory<OneTrustHandler> {
  @Override
  public OneTrustHandler get() {
    throw null;
  }
}
