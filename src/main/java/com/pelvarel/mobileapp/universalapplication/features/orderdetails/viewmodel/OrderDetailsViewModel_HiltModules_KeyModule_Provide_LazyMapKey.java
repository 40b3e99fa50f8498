/*
 * Holds one public int constant, key, marked with IdentifierNameString, for the KeyModule provide
 * binding.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
