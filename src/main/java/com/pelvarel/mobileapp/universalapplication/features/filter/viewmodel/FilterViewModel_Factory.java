/*
 * Dagger factory type for FilterViewModel. As a Factory, the component requests instances through
 * its get(), and the class keeps no fields or state.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  @Override
  public final FilterViewModel get() {
    throw null;
  }
}
