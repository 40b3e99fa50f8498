/*
 * Declares the Dagger Factory type for ProductListViewModel, annotated with Dagger's scope and
 * qualifier metadata and with unchecked and cast warnings suppressed for the class.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast"
})
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  @Override
  public ProductListViewModel get() {
    throw null;
  }
}
