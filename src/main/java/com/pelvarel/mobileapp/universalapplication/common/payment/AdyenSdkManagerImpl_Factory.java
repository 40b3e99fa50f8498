/*
 * Dagger factory type for AdyenSdkManagerImpl; because it implements Factory, the dependency graph
 * requests that type through its get method.
 */
package com.pelvarel.mobileapp.universalapplication.common.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdyenSdkManagerImpl_Factory implements Factory<AdyenSdkManagerImpl> {
  @Override
  public AdyenSdkManagerImpl get() {
    throw null;
  }
}
