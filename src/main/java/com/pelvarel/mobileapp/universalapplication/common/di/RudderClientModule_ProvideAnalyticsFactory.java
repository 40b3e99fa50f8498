/*
 * Dagger factory for the Rudderstack Analytics binding of RudderClientModule. The component
 * obtains the client through the no-argument Factory get() method.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.rudderstack.sdk.kotlin.android.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RudderClientModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  @Override
  public Analytics get() {
    throw null;
  }
}
