/*
 * Implements Dagger's Factory interface for StoreProductDetailsImpl as a final class with no
 * fields and no constructor arguments, and its get() override is the single method it exposes.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class StoreProductDetailsImpl_Factory implements Factory<StoreProductDetailsImpl> {
  @Override
  public StoreProductDetailsImpl get() {
    throw null;
  }
}
