/*
 * Declares the Dagger Factory binding for ProductDetailsViewModel through a single get method,
 * with Dagger's qualifier and scope metadata markers and no fields.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  @Override
  public ProductDetailsViewModel get() {
    throw null;
  }
}
