/*
 * Dagger factory type for FilterSelectionViewModel. Because it implements Factory, the component
 * asks its get() for an instance, and the class itself holds no fields or state.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterSelectionViewModel_Factory implements Factory<FilterSelectionViewModel> {
  @Override
  public final FilterSelectionViewModel get() {
    throw null;
  }
}
