/*
 * Acts as a Dagger factory of type Boolean whose get returns Boolean.TRUE on every call and takes
 * no inputs; the nested InstanceHolder is empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
