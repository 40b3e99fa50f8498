/*
 * Adapts StoreModeConfigModule's provideStoreModeInfo to Dagger's Factory interface, turning a
 * StoreModeInfoImpl into the StoreModeInfo binding. get() pulls an implementation from the
 * injected provider and passes it to the static helper. The helper calls the module's singleton
 * INSTANCE and rejects a null result. create() is a static shortcut for the constructor.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo;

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
public final class StoreModeConfigModule_ProvideStoreModeInfoFactory implements Factory<StoreModeInfo> {
  // Queried once per get() call, so whether the module receives a shared or a new
  // StoreModeInfoImpl depends on this provider.
  private final Provider<StoreModeInfoImpl> storeModeInfoImplProvider;

  public StoreModeConfigModule_ProvideStoreModeInfoFactory(Provider<StoreModeInfoImpl> storeModeInfoImplProvider) {
    this.storeModeInfoImplProvider = storeModeInfoImplProvider;
  }

  @Override
  public StoreModeInfo get() {
    return provideStoreModeInfo(storeModeInfoImplProvider.get());
  }

  public static StoreModeConfigModule_ProvideStoreModeInfoFactory create(Provider<StoreModeInfoImpl> storeModeInfoImplProvider) {
    return new StoreModeConfigModule_ProvideStoreModeInfoFactory(storeModeInfoImplProvider);
  }

  public static StoreModeInfo provideStoreModeInfo(StoreModeInfoImpl storeModeInfoImpl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(StoreModeConfigModule.INSTANCE.provideStoreModeInfo(storeModeInfoImpl));
  }
}
