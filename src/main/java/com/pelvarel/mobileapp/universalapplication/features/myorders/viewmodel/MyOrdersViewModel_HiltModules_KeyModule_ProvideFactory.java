/*
 * A Dagger Factory yielding a Boolean: each get call returns the shared Boolean.TRUE constant, so
 * no new object is made per call. The nested InstanceHolder class is empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
