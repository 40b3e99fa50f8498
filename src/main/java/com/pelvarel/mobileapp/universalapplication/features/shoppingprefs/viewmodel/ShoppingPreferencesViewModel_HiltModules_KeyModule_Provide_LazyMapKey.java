/*
 * Matches the BindsModule key class for the KeyModule provide binding: one int constant,
 * identifier, under IdentifierNameString.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShoppingPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;
}
