/*
 * Groups two Hilt modules generated for CountrySelectionViewModel: KeyModule is installed in
 * SingletonComponent and BindsModule in ViewModelComponent.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CountrySelectionViewModel.class
)
public final class CountrySelectionViewModel_HiltModules {

    /**
     * The body shown declares no provider methods.
     */
    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }

    /**
     * Abstract and, as shown, declares no binding methods.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }
}
