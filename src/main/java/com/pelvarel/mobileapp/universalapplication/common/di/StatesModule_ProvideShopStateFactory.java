package com.pelvarel.mobileapp.universalapplication.common.di;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries;
import com.pelvarel.mobileapp.universalapplication.UserProximityState;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.LinkedHashMap;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideShopStateFactory implements Factory<ShopLandingContentState> {
  @Override
  public ShopLandingContentState get() {
    return provideShopState();
  }

  /**
   * Static builder called by get(); returns a new state on every call.
   */
  public static ShopLandingContentState provideShopState() {
    EmptyList emptyList;
    // Mutable Compose lists, the Compose map and the LinkedHashMap are new objects per call so
    // states don't share them; the two list slots share one immutable empty list, and two flags
    // start true.
    return new ShopLandingContentState(UserProximityState.OutOfStore.INSTANCE, false, null, false, false, false,
        false, false, 0, null, null, false, false, false, false, false, emptyList = EmptyList.INSTANCE,
        ReleaseEntries.None.INSTANCE, null, null, null, new SnapshotStateList<>(), new SnapshotStateList<>(),
        new SnapshotStateList<>(), new SnapshotStateList<>(), null, emptyList, MapsKt.emptyMap(),
        new LinkedHashMap<>(), new SnapshotStateMap<>(), null, null, null, false, null, true, false, null, true,
        false, false, null, null, null, false, false);
  }

  public static final class InstanceHolder {
  }
}
