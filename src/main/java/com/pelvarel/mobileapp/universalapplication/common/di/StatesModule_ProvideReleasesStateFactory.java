package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideReleasesStateFactory implements Factory<ReleasesState> {
  @Override
  public ReleasesState get() {
    return provideReleasesState();
  }

  /**
   * Static builder called by get().
   */
  public static ReleasesState provideReleasesState() {
    EmptyList emptyList;
    // The assignment inside the argument list sets the local once, so seven list parameters share
    // the same immutable empty list.
    return new ReleasesState(null, false, false, false, null, null, null, null, emptyList = EmptyList.INSTANCE,
        emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, null, null, null, null, false, null, null,
        null, null, null, null, null, false, null, null);
  }

  public static final class InstanceHolder {
  }
}
