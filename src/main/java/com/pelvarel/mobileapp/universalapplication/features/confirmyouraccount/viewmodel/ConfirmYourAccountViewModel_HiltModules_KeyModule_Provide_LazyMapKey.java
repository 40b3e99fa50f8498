/*
 * Holds one int constant, provideLazyMapKey, set to 0, in a class marked DaggerGenerated and
 * IdentifierNameString.
 */
package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmYourAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int provideLazyMapKey = 0;
}
