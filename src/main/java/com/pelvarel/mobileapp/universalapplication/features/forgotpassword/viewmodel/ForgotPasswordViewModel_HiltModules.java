/*
 * Groups two Hilt module holders tied to ForgotPasswordViewModel through OriginatingElement:
 * BindsModule is installed in the ViewModelComponent and KeyModule in the SingletonComponent, so
 * each takes part in a different component's graph.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ForgotPasswordViewModel.class
)
public final class ForgotPasswordViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}
