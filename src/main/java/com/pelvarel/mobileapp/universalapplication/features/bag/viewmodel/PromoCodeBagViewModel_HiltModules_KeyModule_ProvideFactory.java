/*
 * Supplies a fixed Boolean through Dagger's Factory interface: get takes no inputs, keeps no state
 * and returns Boolean.TRUE on every call. The nested InstanceHolder class is empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromoCodeBagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
