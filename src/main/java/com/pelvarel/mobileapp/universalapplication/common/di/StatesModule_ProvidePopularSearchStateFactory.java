/*
 * Supplies an initial PopularSearchState of Kotlin's shared empty list followed by two false
 * flags. It is constructed inline on every get() call rather than obtained from StatesModule.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvidePopularSearchStateFactory implements Factory<PopularSearchState> {
  @Override
  public PopularSearchState get() {
    return new PopularSearchState(EmptyList.INSTANCE, false, false);
  }

  public static final class InstanceHolder {
  }
}
