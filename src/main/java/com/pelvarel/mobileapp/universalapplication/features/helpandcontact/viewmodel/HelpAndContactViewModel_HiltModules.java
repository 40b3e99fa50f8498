package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules for HelpAndContactViewModel; both declare no members here.
 */
@OriginatingElement
public final class HelpAndContactViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
