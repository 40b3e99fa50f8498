/*
 * Adapts StoreModeConfigModule's provideStoreProductDetails to Dagger's Factory interface, mapping
 * a StoreProductDetailsImpl to the StoreProductDetails binding. The factory stores one Provider
 * and holds no other state. get() takes an implementation from that provider and passes it to the
 * static provideStoreProductDetails. That method calls the module's INSTANCE and verifies the
 * result is not null before returning it. The static create() builds the factory from the same
 * provider.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails;

import com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetailsImpl;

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
public final class StoreModeConfigModule_ProvideStoreProductDetailsFactory implements Factory<StoreProductDetails> {
  // Read on every get() call. The factory never caches the StoreProductDetailsImpl it receives, so
  // reuse across calls depends on this provider.
  private final Provider<StoreProductDetailsImpl> storeProductDetailsImplProvider;

  public StoreModeConfigModule_ProvideStoreProductDetailsFactory(Provider<StoreProductDetailsImpl> storeProductDetailsImplProvider) {
    this.storeProductDetailsImplProvider = storeProductDetailsImplProvider;
  }

  @Override
  public StoreProductDetails get() {
    return provideStoreProductDetails(storeProductDetailsImplProvider.get());
  }

  public static StoreModeConfigModule_ProvideStoreProductDetailsFactory create(Provider<StoreProductDetailsImpl> storeProductDetailsImplProvider) {
    return new StoreModeConfigModule_ProvideStoreProductDetailsFactory(storeProductDetailsImplProvider);
  }

  public static StoreProductDetails provideStoreProductDetails(StoreProductDetailsImpl storeProductDetailsImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of this method never see a null StoreProductDetails.
    return Preconditions.checkNotNullFromProvides(StoreModeConfigModule.INSTANCE.provideStoreProductDetails(storeProductDetailsImpl));
  }
}
