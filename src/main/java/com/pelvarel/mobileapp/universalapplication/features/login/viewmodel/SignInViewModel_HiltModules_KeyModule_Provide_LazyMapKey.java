/*
 * Holds the int map key for SignInViewModel's KeyModule provide binding, marked with
 * IdentifierNameString.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
