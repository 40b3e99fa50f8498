/*
 * Dagger Factory for the SessionRepository binding that SessionModule provides; it is typed as
 * Factory<SessionRepository>, so injection sites depend on that declared type rather than on any
 * implementation class.
 */
package com.pelvarel.mobileapp.core.network.session.di;

import com.pelvarel.mobileapp.core.network.session.respository.SessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that creates an instance of {@link SessionRepository}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class SessionModule_ProvideSessionApiRepositoryFactory implements Factory<SessionRepository> {
  @Override
  public SessionRepository get() {
    throw null;
  }
}
