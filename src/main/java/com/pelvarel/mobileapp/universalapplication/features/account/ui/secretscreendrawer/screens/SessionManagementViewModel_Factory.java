/*
 * A Dagger factory declared to supply SessionManagementViewModel. Its get method takes no
 * arguments, and the class holds no injected providers.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionManagementViewModel_Factory implements Factory<SessionManagementViewModel> {
  @Override
  public final SessionManagementViewModel get() {
    throw null;
  }
}
