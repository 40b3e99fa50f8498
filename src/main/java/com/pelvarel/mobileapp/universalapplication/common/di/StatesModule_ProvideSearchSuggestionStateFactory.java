/*
 * Supplies an initial SearchState built inline on each get() from thirteen arguments.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideSearchSuggestionStateFactory implements Factory<SearchState> {
  @Override
  public SearchState get() {
    // Two true values sit at the fourth and ninth positions. The other flags are false, and the
    // remaining arguments are an empty list, an empty string and four trailing nulls.
    return new SearchState(false, EmptyList.INSTANCE, false, true, false, "", false, false, true, null, null, null,
        null);
  }

  public static final class InstanceHolder {
  }
}
