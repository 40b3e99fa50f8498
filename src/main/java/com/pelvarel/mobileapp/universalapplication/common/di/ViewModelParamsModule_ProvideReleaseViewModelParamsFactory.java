/*
 * Declares a Dagger Factory for ReleaseViewModelParams, marked with Dagger's DaggerGenerated,
 * QualifierMetadata and ScopeMetadata annotations, with no static provide method of its own.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleaseViewModelParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelParamsModule_ProvideReleaseViewModelParamsFactory implements Factory<ReleaseViewModelParams> {
  @Override
  public ReleaseViewModelParams get() {
    throw null;
  }
}
