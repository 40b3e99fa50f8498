/*
 * Supplies FilterState from StatesModule.provideFilterState(). get() and the static
 * provideFilterState() each instantiate StatesModule themselves instead of one calling the other,
 * so both paths must change together if the module call changes.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideFilterStateFactory implements Factory<FilterState> {
  @Override
  public FilterState get() {
    return new StatesModule().provideFilterState();
  }

  public static FilterState provideFilterState() {
    return new StatesModule().provideFilterState();
  }

  public static final class InstanceHolder {
  }
}
