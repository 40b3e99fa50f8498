/*
 * Holds the int map key used for SignInViewModel's BindsModule binding, marked with
 * IdentifierNameString.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
}
