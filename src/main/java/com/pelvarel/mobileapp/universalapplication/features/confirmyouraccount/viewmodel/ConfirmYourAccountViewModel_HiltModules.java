/*
 * Groups two empty Dagger modules tied to ConfirmYourAccountViewModel through OriginatingElement:
 * BindsModule is installed in Hilt's ViewModelComponent and KeyModule in SingletonComponent.
 */
package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ConfirmYourAccountViewModel.class
)
public final class ConfirmYourAccountViewModel_HiltModules {

    /**
     * Abstract and without members, so it declares no bindings of its own.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}
