/*
 * Dagger factory for the FirebaseRemoteConfigUtil binding of CommonConfigModule. The component
 * obtains the utility through the Factory get() method, which takes no dependencies here.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonConfigModule_ProvideFireBaseRemoteConfigUtilFactory implements Factory<FirebaseRemoteConfigUtil> {
  @Override
  public FirebaseRemoteConfigUtil get() {
    throw null;
  }
}
