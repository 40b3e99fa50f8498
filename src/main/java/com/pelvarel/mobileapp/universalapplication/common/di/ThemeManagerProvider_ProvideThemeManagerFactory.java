/*
 * Typed as a Dagger Factory of ToggleThemeUtil, with a static provideThemeManager that accepts a
 * ChampsUiConfigImpl and returns a ToggleThemeUtil.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl;
import com.pelvarel.mobileapp.universalapplication.common.utils.ToggleThemeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeManagerProvider_ProvideThemeManagerFactory implements Factory<ToggleThemeUtil> {
  @Override
  public ToggleThemeUtil get() {
    throw null;
  }

  public static ToggleThemeUtil provideThemeManager(ChampsUiConfigImpl uiConfig) {
    // A new ToggleThemeUtil is built on every call, always with false as its single constructor
    // argument.
    return new ToggleThemeUtil(false);
  }
}
