/*
 * Groups the Hilt modules tied to SignInViewModel. BindsModule is installed in ViewModelComponent
 * and KeyModule in SingletonComponent, and neither declares members.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SignInViewModel.class
)
public final class SignInViewModel_HiltModules {

    /**
     * Module scoped to ViewModelComponent, so anything it binds lives per view model.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    /**
     * Module installed in SingletonComponent, shared across the application.
     */
    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}
