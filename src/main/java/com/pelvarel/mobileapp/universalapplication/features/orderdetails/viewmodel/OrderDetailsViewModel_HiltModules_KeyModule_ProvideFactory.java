/*
 * Dagger factory for KeyModule's Boolean binding: get() returns Boolean.TRUE on every call and
 * reads no state, and InstanceHolder is a nested class with no members.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
