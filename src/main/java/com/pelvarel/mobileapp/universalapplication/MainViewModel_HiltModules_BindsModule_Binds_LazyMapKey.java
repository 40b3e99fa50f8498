/*
 * Dagger-generated holder of one constant key index, set to zero, for the binds module.
 */
package com.pelvarel.mobileapp.universalapplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int bindsKeyIndex = 0;
}
