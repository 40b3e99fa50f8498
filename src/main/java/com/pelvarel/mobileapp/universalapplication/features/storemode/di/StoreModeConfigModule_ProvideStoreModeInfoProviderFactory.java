/*
 * Adapts StoreModeConfigModule's provideStoreModeInfoProvider to Dagger's Factory interface,
 * exposing a StoreModeInfoImpl as the StoreModeInfoProvider type from the analytics manager
 * package. get() fetches an implementation from the stored provider and forwards it to the static
 * helper. The helper delegates to the module singleton and checks the result for null. create()
 * only wraps the constructor.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.di;

import com.pelvarel.mobileapp.analyticsmanager.StoreModeInfoProvider;

import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoreModeConfigModule_ProvideStoreModeInfoProviderFactory implements Factory<StoreModeInfoProvider> {
  // Asked for an instance on every get(), so this provider, not the factory, decides whether the
  // StoreModeInfoImpl is reused between calls.
  private final Provider<StoreModeInfoImpl> storeModeInfoImplProvider;

  public StoreModeConfigModule_ProvideStoreModeInfoProviderFactory(Provider<StoreModeInfoImpl> storeModeInfoImplProvider) {
    this.storeModeInfoImplProvider = storeModeInfoImplProvider;
  }

  @Override
  public StoreModeInfoProvider get() {
    return provideStoreModeInfoProvider(storeModeInfoImplProvider.get());
  }

  public static StoreModeConfigModule_ProvideStoreModeInfoProviderFactory create(Provider<StoreModeInfoImpl> storeModeInfoImplProvider) {
    return new StoreModeConfigModule_ProvideStoreModeInfoProviderFactory(storeModeInfoImplProvider);
  }

  public static StoreModeInfoProvider provideStoreModeInfoProvider(StoreModeInfoImpl storeModeInfoImpl) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException. Any other value is returned as is.
    return Preconditions.checkNotNullFromProvides(StoreModeConfigModule.INSTANCE.provideStoreModeInfoProvider(storeModeInfoImpl));
  }
}
