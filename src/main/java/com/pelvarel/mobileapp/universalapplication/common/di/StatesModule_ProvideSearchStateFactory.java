package com.pelvarel.mobileapp.universalapplication.common.di;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.pelvarel.mobileapp.core.data.search.model.QueryValue;
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideSearchStateFactory implements Factory<ProductSearchState> {
  @Override
  public ProductSearchState get() {
    return provideProductSearchState();
  }

  /**
   * Static builder called by get().
   */
  public static ProductSearchState provideProductSearchState() {
    EmptyList emptyList;
    // Sort key starts as "relevance"; the SnapshotStateList is a new mutable Compose list per
    // call, while three list slots share one immutable empty list.
    return new ProductSearchState(null, null, null, false, 0, 0, "relevance", new SnapshotStateList<>(),
        emptyList = EmptyList.INSTANCE, emptyList, emptyList, new QueryValue(), false, false, false, false,
        false, null, null, null, 0, null, null, false, false);
  }

  public static final class InstanceHolder {
  }
}
