/*
 * Dagger factory for LoggingModule's provider method typed as LoggingManager; dependents get the
 * manager through get(), with no qualifier or scope recorded.
 */
package com.pelvarel.mobileapp.core.common.di;

import com.pelvarel.mobileapp.core.common.logging.LoggingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoggingModule_ProvidesLoggingManagerFactory implements Factory<LoggingManager> {
  @Override
  public LoggingManager get() {
    throw null;
  }
}
