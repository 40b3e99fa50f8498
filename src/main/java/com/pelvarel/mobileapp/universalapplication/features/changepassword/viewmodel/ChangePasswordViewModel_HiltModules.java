/*
 * Groups two Dagger modules tied by OriginatingElement to ChangePasswordViewModel: BindsModule is
 * installed in the ViewModelComponent and KeyModule in the SingletonComponent. Neither declares
 * any members.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChangePasswordViewModel.class
)
public final class ChangePasswordViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}
