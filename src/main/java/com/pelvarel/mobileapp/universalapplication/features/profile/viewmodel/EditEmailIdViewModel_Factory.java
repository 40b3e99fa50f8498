/*
 * Declares a Dagger Factory typed to EditEmailIdViewModel. It carries Dagger's scope, qualifier
 * and generated marker annotations so the framework can recognise it.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditEmailIdViewModel_Factory implements Factory<EditEmailIdViewModel> {
  @Override
  public final EditEmailIdViewModel get() {
    throw null;
  }
}
