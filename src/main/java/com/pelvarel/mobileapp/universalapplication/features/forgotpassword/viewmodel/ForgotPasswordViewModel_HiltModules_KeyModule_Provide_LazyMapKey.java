/*
 * Holds one int constant, KEY, equal to 0, on a class annotated DaggerGenerated and
 * IdentifierNameString.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
