/*
 * Declares a Dagger Factory for UserEventParams, the same type the add-payment params provider
 * takes as one of its inputs.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.common.UserEventParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelParamsModule_ProvideUserEventParamsFactory implements Factory<UserEventParams> {
  @Override
  public UserEventParams get() {
    throw null;
  }
}
