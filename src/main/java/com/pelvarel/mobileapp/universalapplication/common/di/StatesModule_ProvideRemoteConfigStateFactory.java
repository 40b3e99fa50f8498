/*
 * Supplies an initial RemoteConfigState built inline on each get() from an empty list, two empty
 * maps, three false flags and a trailing null.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideRemoteConfigStateFactory implements Factory<RemoteConfigState> {
  @Override
  public RemoteConfigState get() {
    // The list and maps passed are Kotlin's read-only empty collections, so they hold nothing and
    // reject mutation.
    return new RemoteConfigState(EmptyList.INSTANCE, MapsKt.emptyMap(), MapsKt.emptyMap(), false, false, false,
        null);
  }

  public static final class InstanceHolder {
  }
}
