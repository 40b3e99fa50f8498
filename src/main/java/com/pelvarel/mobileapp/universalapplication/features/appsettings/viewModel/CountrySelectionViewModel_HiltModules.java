package com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the key and binds Hilt modules for CountrySelectionViewModel. Neither nested module
 * declares any members.
 */
@OriginatingElement
public final class CountrySelectionViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }
}
