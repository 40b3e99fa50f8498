/*
 * Implements Dagger's MembersInjector for ProductListViewModel; injectMembers does no work and
 * leaves the given instance exactly as it was passed in.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductListViewModel_MembersInjector implements MembersInjector<ProductListViewModel> {
  @Override
  public void injectMembers(ProductListViewModel instance) {
  }
}
