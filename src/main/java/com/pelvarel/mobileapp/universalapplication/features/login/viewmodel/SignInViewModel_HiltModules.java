package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt binds and key modules for SignInViewModel. Both declare no members.
 */
@OriginatingElement
public final class SignInViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
