/*
 * Dagger factory for the GooglePayManager binding of GooglePayModule. The component requests the
 * manager through the Factory get() method, which takes no dependencies here.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.GooglePayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePayModule_ProvideGooglePayManagerFactory implements Factory<GooglePayManager> {
  @Override
  public GooglePayManager get() {
    throw null;
  }
}
