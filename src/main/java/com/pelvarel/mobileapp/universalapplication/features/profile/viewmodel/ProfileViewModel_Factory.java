/*
 * Declares a Dagger Factory typed to ProfileViewModel. It carries Dagger's scope, qualifier and
 * generated marker annotations so the framework can recognise it.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  @Override
  public final ProfileViewModel get() {
    throw null;
  }
}
