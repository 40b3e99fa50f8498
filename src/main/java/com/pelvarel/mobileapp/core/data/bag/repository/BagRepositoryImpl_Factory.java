/*
 * Declares the Dagger Factory that the dependency graph uses as its source of BagRepositoryImpl;
 * the scope and qualifier annotations carry the metadata Dagger reads for that binding.
 */
package com.pelvarel.mobileapp.core.data.bag.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BagRepositoryImpl_Factory implements Factory<BagRepositoryImpl> {
  @Override
  public final BagRepositoryImpl get() {
    throw null;
  }
}
