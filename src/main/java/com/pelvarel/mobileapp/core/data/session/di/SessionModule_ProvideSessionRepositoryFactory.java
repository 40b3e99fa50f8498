/*
 * Exposes SessionManager to Dagger as a Factory. It is the type returned by SessionModule's
 * repository provider, and injectors of SessionManager are served through get().
 */
package com.pelvarel.mobileapp.core.data.session.di;

import com.pelvarel.mobileapp.core.data.session.repository.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionModule_ProvideSessionRepositoryFactory implements Factory<SessionManager> {
  

  @Override
  public final SessionManager get() {
    throw null;
  }
}
