/*
 * Lets Dagger obtain SessionManagerImpl through the Factory interface. The graph calls get()
 * whenever this session manager implementation is needed.
 */
package com.pelvarel.mobileapp.core.data.session.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionManagerImpl_Factory implements Factory<SessionManagerImpl> {
  

  @Override
  public final SessionManagerImpl get() {
    throw null;
  }
}
