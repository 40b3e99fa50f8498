/*
 * Dagger factory for a module provider method that returns the config helper type named in its
 * Factory parameter, with empty qualifier and scope metadata.
 */
package com.pelvarel.mobileapp.core.common.di;

import com.pelvarel.mobileapp.core.common.onetrust.OneTrustConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OneTrustModule_ProvideOneTrustConfigHelperFactory implements Factory<OneTrustConfigHelper> {
  @Override
  public OneTrustConfigHelper get() {
    throw null;
  }
}
