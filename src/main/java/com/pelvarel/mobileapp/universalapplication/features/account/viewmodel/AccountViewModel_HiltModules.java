/*
 * Groups two empty Hilt modules that OriginatingElement ties to AccountViewModel: BindsModule is
 * installed in ViewModelComponent and KeyModule in SingletonComponent.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AccountViewModel.class
)
public final class AccountViewModel_HiltModules {
  /**
   * Abstract and declares no methods, so it adds no bindings of its own.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
  }
}
