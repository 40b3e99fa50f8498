/*
 * Dagger Factory binding for SessionRefreshManager; the component calls get() to obtain that type,
 * and the class declares no fields or dependencies.
 */
package com.pelvarel.mobileapp.core.network.session.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class SessionRefreshManager_Factory implements Factory<SessionRefreshManager> {
  @Override
  public SessionRefreshManager get() {
    throw null;
  }
}
