/*
 * Declares the Dagger Factory that the dependency graph uses as its source of
 * PromoCodeRepositoryImpl, with scope and qualifier metadata annotations attached for Dagger to
 * read.
 */
package com.pelvarel.mobileapp.core.data.bag.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCodeRepositoryImpl_Factory implements Factory<PromoCodeRepositoryImpl> {
  @Override
  public final PromoCodeRepositoryImpl get() {
    throw null;
  }
}
