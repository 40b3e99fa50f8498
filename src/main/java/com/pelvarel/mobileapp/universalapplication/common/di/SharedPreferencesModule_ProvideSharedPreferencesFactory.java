package com.pelvarel.mobileapp.universalapplication.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  @Override
  public SharedPreferences get() {
    throw null;
  }

  /**
   * Delegates to the SharedPreferencesModule singleton, so every caller goes through one module
   * object. The returned preferences are checked for null first.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    SharedPreferences preferences = SharedPreferencesModule.INSTANCE.provideSharedPreferences(context);
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
