/*
 * Dagger factory for the RegionLanguageManager binding of RegionLanguageModule. The component
 * requests the manager through the Factory get() method, which takes no dependencies here.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionLanguageModule_ProvideRegionLanguageManagerFactory implements Factory<RegionLanguageManager> {
  @Override
  public RegionLanguageManager get() {
    throw null;
  }
}
