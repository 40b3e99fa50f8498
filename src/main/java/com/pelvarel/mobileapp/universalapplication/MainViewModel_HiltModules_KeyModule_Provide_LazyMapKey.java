/*
 * Dagger-generated holder of one constant key index, set to zero, for the provide method.
 */
package com.pelvarel.mobileapp.universalapplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int provideKeyIndex = 0;
}
