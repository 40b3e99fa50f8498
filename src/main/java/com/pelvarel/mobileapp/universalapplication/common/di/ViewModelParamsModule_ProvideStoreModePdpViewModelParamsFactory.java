/*
 * Declares a Dagger Factory for StoreModePdpViewModelParams, marked with Dagger's DaggerGenerated,
 * QualifierMetadata and ScopeMetadata annotations, with no static provide method of its own.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModePdpViewModelParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelParamsModule_ProvideStoreModePdpViewModelParamsFactory implements Factory<StoreModePdpViewModelParams> {
  @Override
  public StoreModePdpViewModelParams get() {
    throw null;
  }
}
