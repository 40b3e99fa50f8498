package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules for ForgotPasswordViewModel; both declare no members here.
 */
@OriginatingElement
public final class ForgotPasswordViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
