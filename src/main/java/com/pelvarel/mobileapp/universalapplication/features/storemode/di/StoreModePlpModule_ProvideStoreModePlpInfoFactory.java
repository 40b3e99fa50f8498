/*
 * Adapts StoreModePlpModule's provideStoreModePlpInfo to Dagger's Factory interface, exposing a
 * StoreModePlpInfoImpl as the StoreModePlpInfo binding. get() obtains an implementation from the
 * injected provider and forwards it to the static helper. The helper asks the module's singleton
 * INSTANCE for the result and rejects null. create() is a static alternative to the constructor.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo;

import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfoImpl;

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
public final class StoreModePlpModule_ProvideStoreModePlpInfoFactory implements Factory<StoreModePlpInfo> {
  // Consulted once per get(). Whether the same StoreModePlpInfoImpl comes back each time is up to
  // this provider, because the factory keeps no copy.
  private final Provider<StoreModePlpInfoImpl> storeModePlpInfoImplProvider;

  public StoreModePlpModule_ProvideStoreModePlpInfoFactory(Provider<StoreModePlpInfoImpl> storeModePlpInfoImplProvider) {
    this.storeModePlpInfoImplProvider = storeModePlpInfoImplProvider;
  }

  @Override
  public StoreModePlpInfo get() {
    return provideStoreModePlpInfo(storeModePlpInfoImplProvider.get());
  }

  public static StoreModePlpModule_ProvideStoreModePlpInfoFactory create(Provider<StoreModePlpInfoImpl> storeModePlpInfoImplProvider) {
    return new StoreModePlpModule_ProvideStoreModePlpInfoFactory(storeModePlpInfoImplProvider);
  }

  public static StoreModePlpInfo provideStoreModePlpInfo(StoreModePlpInfoImpl storeModePlpInfoImpl) {
    // When the module returns null, checkNotNullFromProvides throws NullPointerException.
    // Otherwise the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(StoreModePlpModule.INSTANCE.provideStoreModePlpInfo(storeModePlpInfoImpl));
  }
}
