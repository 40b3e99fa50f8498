/*
 * Dagger factory for the FeatureInjectableConfigProvider binding of AppDelegateModule. Each get()
 * call builds a new DefaultFeatureInjectableConfigProvider around a new SwitchingLambda, and this
 * class keeps no instance between calls.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.di;

import app.lambdas.SwitchingLambda;

import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider;
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultFeatureInjectableConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppDelegateModule_ProvideFeatureConfigProviderFactory implements Factory<FeatureInjectableConfigProvider> {
  @Override
  public FeatureInjectableConfigProvider get() {
    // The value 22 goes to SwitchingLambda unchanged, and that class gives it its meaning, so
    // change the two together.
    return new DefaultFeatureInjectableConfigProvider(new SwitchingLambda(22));
  }

  public static final class InstanceHolder {
  }
}
