package com.pelvarel.mobileapp.universalapplication.common.di;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvideStoreModeStateFactory implements Factory<StoreModeState> {
  @Override
  public StoreModeState get() {
    return provideStoreModeState();
  }

  public static StoreModeState provideStoreModeState() {
    EmptyList emptyList;
    // The SnapshotStateList is new per call, while all three empty-list arguments point at the
    // same EmptyList.INSTANCE. Only one flag starts true.
    return new StoreModeState(false, null, null, false, false, null, true, null, null, new SnapshotStateList<>(),
        -1, false, null, null, emptyList = EmptyList.INSTANCE, emptyList, 0, emptyList, false, false, false, null,
        false);
  }

  public static final class InstanceHolder {
  }
}
