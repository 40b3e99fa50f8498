/*
 * Exposes the SessionDataManager binding of SessionModule to Dagger as a Factory. The type itself
 * lives in the common session package, and injectors reach it through get().
 */
package com.pelvarel.mobileapp.core.data.session.di;

import com.pelvarel.mobileapp.core.common.session.SessionDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionModule_ProvideSessionDataManagerFactory implements Factory<SessionDataManager> {
  

  @Override
  public final SessionDataManager get() {
    throw null;
  }
}
