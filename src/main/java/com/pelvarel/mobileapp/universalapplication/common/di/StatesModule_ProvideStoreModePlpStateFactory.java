package com.pelvarel.mobileapp.universalapplication.common.di;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.pelvarel.mobileapp.core.data.search.model.Pagination;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvideStoreModePlpStateFactory implements Factory<StoreModePlpState> {
  @Override
  public StoreModePlpState get() {
    return provideStoreModePlpState();
  }

  public static StoreModePlpState provideStoreModePlpState() {
    EmptyList emptyList;
    // A new SnapshotStateList is made on each call, so states never share that mutable list. Both
    // empty-list arguments share EmptyList.INSTANCE, and sorting starts at "relevance".
    return new StoreModePlpState(0, 0, new SnapshotStateList<>(), emptyList = EmptyList.INSTANCE, "relevance", false,
        false, false, false, false, 0, emptyList, null, null, null,
        new Pagination(null, null, null, null, null, 31, null), null, null);
  }

  public static final class InstanceHolder {
  }
}
