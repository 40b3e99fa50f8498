package com.pelvarel.mobileapp.universalapplication.features.storemode.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the StoreProductDetails interface binding. It is distinct from
 * StoreProductDetailsImpl_Factory, which targets the concrete class.
 */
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
  @Override
  public StoreProductDetails get() {
    throw null;
  }
}
