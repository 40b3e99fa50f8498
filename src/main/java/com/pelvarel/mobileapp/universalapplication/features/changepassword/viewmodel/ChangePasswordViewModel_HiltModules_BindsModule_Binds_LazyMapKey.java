/*
 * Declares only the static int constant value, annotated with IdentifierNameString and
 * DaggerGenerated.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int value = 0;
}
