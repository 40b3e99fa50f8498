/*
 * Implements Dagger's Factory for MyOrdersViewModel; its get never returns an instance, because
 * throwing null raises a NullPointerException.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  @Override
  public final MyOrdersViewModel get() {
    throw null;
  }
}
