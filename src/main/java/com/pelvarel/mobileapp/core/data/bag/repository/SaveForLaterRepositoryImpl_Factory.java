/*
 * Declares the Dagger Factory that the dependency graph uses as its source of
 * SaveForLaterRepositoryImpl, carrying the scope and qualifier metadata annotations Dagger reads
 * for the binding.
 */
package com.pelvarel.mobileapp.core.data.bag.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveForLaterRepositoryImpl_Factory implements Factory<SaveForLaterRepositoryImpl> {
  @Override
  public final SaveForLaterRepositoryImpl get() {
    throw null;
  }
}
