/*
 * Supplies an initial CountrySelectionState of two null references, two false flags, the int -1
 * and an empty list. It is created inline on every get().
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideCountrySelectionStateFactory implements Factory<CountrySelectionState> {
  @Override
  public CountrySelectionState get() {
    // Kotlin's shared EmptyList singleton is passed, so the list argument holds no elements and
    // rejects mutation.
    return new CountrySelectionState(null, null, false, false, -1, EmptyList.INSTANCE);
  }

  public static final class InstanceHolder {
  }
}
