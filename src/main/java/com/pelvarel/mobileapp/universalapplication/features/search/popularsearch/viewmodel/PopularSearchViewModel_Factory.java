/*
 * Implements Dagger's Factory contract for PopularSearchViewModel, so the dependency graph calls
 * this class's get() whenever that view model type is needed.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopularSearchViewModel_Factory implements Factory<PopularSearchViewModel> {
  @Override
  public PopularSearchViewModel get() {
    throw null;
  }
}
